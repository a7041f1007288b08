/*
 * Holds client-wide shared state for the overlay: a list of villager UUIDs and the currently open
 * one, both cleared when the client mod initialises.
 */
package net.fenreza.villageroverlay

import net.fabricmc.api.ClientModInitializer
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import java.util.UUID

object VillagerOverlay : ClientModInitializer {
    @JvmStatic
    val LOGGER: Logger = LogManager.getLogger(VillagerOverlay::class.java)

    @JvmStatic
    val openedVillagers: MutableList<UUID> = ArrayList()
    @JvmStatic
    var currentOpenVillager: UUID? = null

    override fun onInitializeClient() {
        openedVillagers.clear()
        currentOpenVillager = null
    }
}
