/*
 * Draws a villager's trade as two spinning item models above the entity. renderVillagerOverlay
 * picks one offer by wall-clock time, moves the matrix stack to the entity's interpolated position
 * and facing, then hands each item to renderItem at mirrored side offsets. Every method_22903 is
 * matched by a method_22909, so the caller's stack comes back with the same depth.
 */
package net.fenreza.villageroverlay

import net.minecraft.class_1799
import net.minecraft.class_1914
import net.minecraft.class_1916
import net.minecraft.class_2350
import net.minecraft.class_310
import net.minecraft.class_3532
import net.minecraft.class_3988
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_4608
import net.minecraft.class_7833
import net.minecraft.class_811

object RenderUtil {
    @JvmStatic
    fun renderVillagerOverlay(
        merchantEntity: class_3988,
        x: Double,
        y: Double,
        z: Double,
        tickDelta: Double,
        matrixStack: class_4587,
        vertexConsumerProvider: class_4597,
        lightLevel: Int
    ) {
        val offers: class_1916 = merchantEntity.method_8264()
        // Long arithmetic cycles through all offers every 4000 ms; with 3 offers and a clock
        // remainder of 2500, 3*2500/4000 truncates to index 1.
        val index = (offers.size * (System.currentTimeMillis() % 4000) / 4000).toInt()
        val offer: class_1914 = offers.getOrNull(index) ?: offers[0]
        val sellItem: class_1799 = offer.method_8250()
        // Uses method_8246 unless its method_7960 check is true, otherwise falls back to
        // method_8247.
        val buyItem: class_1799 = if(!offer.method_8246().method_7960()) offer.method_8246() else offer.method_8247()

        //calculate the difference between the player and the villager
        val camX = class_3532.method_16436(tickDelta, merchantEntity.field_6038, merchantEntity.method_23317()) - x
        // Each axis blends the previous and current coordinate by tickDelta before subtracting the
        // passed x, y, z, so the overlay moves smoothly between ticks.
        val camY = class_3532.method_16436(tickDelta, merchantEntity.field_5971, merchantEntity.method_23318()) - y
        val camZ = class_3532.method_16436(tickDelta, merchantEntity.field_5989, merchantEntity.method_23321()) - z

        // Height is 1.0 when method_6113 is true and 2.5 otherwise.
        val offsetY = 1 + if (merchantEntity.method_6113()) 0.0 else 1.5

        //rotate matrix to the villager's facing on the Y axis
        matrixStack.method_22903()
        matrixStack.method_22904(camX, camY + offsetY, camZ)
        matrixStack.method_22907(class_2350.method_32801(merchantEntity, class_2350.class_2351.field_11051).method_23224())

        //render first price
        matrixStack.method_22903()
        // Items sit 0.3 to either side of centre at half scale; the inner pair keeps each shift
        // and scale from leaking into the other item.
        matrixStack.method_22904(-0.3, 0.0, 0.0)
        matrixStack.method_22905(0.5f, 0.5f, 0.5f)
        renderItem(buyItem, matrixStack, vertexConsumerProvider, lightLevel, tickDelta)
        matrixStack.method_22909()

        //render sold item
        matrixStack.method_22903()
        matrixStack.method_22904(0.3, 0.0, 0.0)
        matrixStack.method_22905(0.5f, 0.5f, 0.5f)
        renderItem(sellItem, matrixStack, vertexConsumerProvider, lightLevel, tickDelta)
        matrixStack.method_22909()
        matrixStack.method_22909()
    }

    private fun renderItem(
        itemStack: class_1799,
        matrixStack: class_4587,
        vertexConsumerProvider: class_4597,
        lightLevel: Int,
        tickDelta: Double,
        isRotation: Boolean = true
    ) {
        matrixStack.method_22907(class_2350.field_11043.method_23224())
        //set rotation
        if(isRotation) {
            // One full turn every 4000 ms, minus tickDelta; a remainder of 1000 gives 90 degrees
            // less tickDelta.
            val rotation = 360f * (System.currentTimeMillis() % 4000) / 4000 - tickDelta.toFloat()
            matrixStack.method_22907(class_7833.field_40716.rotationDegrees(rotation))
        }

        //render item
        class_310.method_1551().method_1480().method_23178(
            itemStack,
            class_811.field_4319,
            lightLevel,
            class_4608.field_21444,
            matrixStack,
            vertexConsumerProvider,
            null,
            0
        )
    }
}
