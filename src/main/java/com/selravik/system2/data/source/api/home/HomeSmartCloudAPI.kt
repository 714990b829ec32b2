/*
 * Merges the four endpoint interfaces so a single Retrofit proxy serves virtual-home, price,
 * energy and advice calls.
 */
package com.selravik.system2.data.source.api.home

interface HomeSmartCloudAPI : VirtualHomeAPI, EnergyPricesAPI, EnergyManagerAPI, EnergyAdviceAPI
