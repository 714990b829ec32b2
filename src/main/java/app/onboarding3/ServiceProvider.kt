/*
 * Supplies values for several unrelated lazy initializers, each chosen by kind, casting value to
 * whatever input that branch needs. Kinds 1 and 2 turn the single argument of a Java Retention or
 * Target annotation into a Kotlin reflection argument map, kind 3 reads a list element, and kind 4
 * builds an SQLite open helper. The last branch gathers member scopes for a JVM package. Each
 * branch computes its result from value alone and keeps nothing between calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.onboarding3

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.device.AdapterHolder
import app.elvolio.ElvoLioStoreFactory
import app.ui2.SchedulePickerKt
import java.io.File
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaTargetAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// Each kind computes a different lazily created value.
internal class ServiceProvider(private val kind: Int, private val `value`: Any?) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return (value as ElvoLioStoreFactory).invoke()
            }

            1 -> {
                val thing = (value as JavaRetentionAnnotationDescriptor).firstArgument
                val server = thing as? ReflectJavaEnumValueAnnotationArgument
                // A non-enum argument, or an enum constant name missing from retentionNameList,
                // yields null and so an empty map.
                val provider = if (server != null) JavaAnnotationTargetMapper.retentionNameList[Name.identifier(
                    server.value.name).asString()] else null
                // The matched retention is rewrapped as an EnumValue of Kotlin's
                // AnnotationRetention class.
                val cookie = if (provider != null) EnumValue(ClassId.topLevel(StandardNames.FqNames.annotationRetention),
                    Name.identifier(provider.name)) else null
                return if (cookie != null) mapOf(JavaAnnotationMapper.RETENTION_ANNOTATION_VALUE to cookie)
                else emptyMap<Any?, Any?>()
            }

            2 -> {
                val thing = (value as JavaTargetAnnotationDescriptor).firstArgument
                // An array argument maps each of its elements, and a single enum argument is
                // wrapped in a one-item list, so both go through mapJavaTargetArguments.
                val slice = when (thing) {
                    is ReflectJavaArrayAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(
                        thing.getElements())
                    is ReflectJavaEnumValueAnnotationArgument -> JavaAnnotationTargetMapper.mapJavaTargetArguments(
                        listOf(thing))
                    else -> null
                }
                return if (slice != null) mapOf(JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS to slice)
                else emptyMap<Any?, Any?>()
            }

            3 -> {
                // Returns the third element; a list shorter than three throws
                // IndexOutOfBoundsException.
                return (value as List<*>)[2] as Int
            }

            4 -> {
                val config = value as FrameworkSQLiteOpenHelper
                var dbName = config.name
                // With a name and useNoBackupDirectory set, the database file is placed under the
                // context's no-backup directory as an absolute path; otherwise the configured name
                // is passed through unchanged, null included.
                val helper = if (dbName != null && config.useNoBackupDirectory) {
                    dbName = File(config.context.noBackupFilesDir,
                        dbName).absolutePath
                    FrameworkSQLiteOpenHelper.OpenHelper(config.context,
                        dbName,
                        AdapterHolder(26),
                        config.callback,
                        config.allowDataLossOnRecovery)
                } else {
                    FrameworkSQLiteOpenHelper.OpenHelper(config.context,
                        config.name,
                        AdapterHolder(26),
                        config.callback,
                        config.allowDataLossOnRecovery)
                }
                // Write-ahead logging is set after construction, from the config's flag.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }

            else -> {
                val db = value as JvmPackageScope
                val scopes = ArrayList<MemberScope>()
                // One scope is requested for each binary class of the package fragment, and null
                // results are skipped.
                for (partClass in db.packageFragment.binaryClasses.values) {
                    val scope = db.c.components.deserializedDescriptorResolver.createKotlinPackagePartScope(
                        db.packageFragment, partClass)
                    if (scope != null) {
                        scopes.add(scope)
                    }
                }
                // The collected scopes go through filterValidItems before being returned as an
                // array.
                return SchedulePickerKt.filterValidItems(scopes).toTypedArray()
            }
        }
    }
}
