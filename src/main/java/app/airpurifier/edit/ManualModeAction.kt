/*
 * Stateless singleton AirPurifierEditEvent, told apart from AutoModeAction only by its type.
 */
package app.airpurifier.edit

object ManualModeAction : AirPurifierEditEvent()
