/*
 * Takes the trade offers that arrive after an automatic villager interaction, closes the screen
 * that interaction opened and copies the offers onto the targeted villager, running inside
 * onSetTradeOffers just before setCanRefreshTrades. It works with VillagerOverlay's current-open
 * UUID, which MinecraftClientMixin sets, and its opened set, which gates both the tick hook and
 * WorldRendererMixin.
 */
package net.fenreza.villageroverlay.mixin.impl;

import java.util.UUID;

import net.minecraft.class_1646;
import net.minecraft.class_310;
import net.minecraft.class_3943;
import net.minecraft.class_3966;
import net.minecraft.class_634;
import net.fenreza.villageroverlay.VillagerOverlay;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

	@Inject(method = "onSetTradeOffers", at = @At(value = "INVOKE", target = "Lnet/minecraft/screen/MerchantScreenHandler;setCanRefreshTrades(Z)V"))
	public void onSetTradeOffers(class_3943 packet, CallbackInfo ci) {
		class_310 client = class_310.method_1551();
		// Returns unless the packet's id equals field_7763 of the player's field_7512, so offers
		// meant for another screen change nothing.
		if(packet.method_17589() != client.field_1724.field_7512.field_7763)
			return;
		// The trade screen was opened automatically, so close it again
		UUID opened = VillagerOverlay.getCurrentOpenVillager();
		if(opened != null) {
			VillagerOverlay.setCurrentOpenVillager(null);
			client.field_1724.method_7346();
		}
		if(!(client.field_1765 instanceof class_3966))
			return;
		// The offers go to the villager under the crosshair now, if it is the one auto-opened.
		class_3966 entityHitResult = (class_3966) client.field_1765;
		if(!(entityHitResult.method_17782() instanceof class_1646))
			return;
		class_1646 villagerEntity = (class_1646) entityHitResult.method_17782();
		// With a pending auto-open only that exact villager gets the offers; when opened is null,
		// the villager under the crosshair still receives them.
		if(opened != null && !opened.equals(villagerEntity.method_5667()))
			return;
		// Repeated packets for a villager already in the set do nothing, so offers are stored once
		// until the tick hook removes its UUID.
		if(!VillagerOverlay.getOpenedVillagers().contains(villagerEntity.method_5667())){
			villagerEntity.method_16917(packet.method_17590());
			VillagerOverlay.getOpenedVillagers().add(villagerEntity.method_5667());
		}
	}
}
