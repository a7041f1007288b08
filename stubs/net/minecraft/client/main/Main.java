// Stand-in for the game with Fabric Loader and Mixin, not the game: it plays the host's part for the mod (see README).
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import net.fabricmc.api.ClientModInitializer;
import net.fenreza.villageroverlay.mixin.impl.*;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.level", "INFO");
		entrypoint().onInitializeClient();
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724 = new class_746();
		client.field_1761 = new class_636();
		class_1646 villager = new class_1646(new class_3852(args[0]));
		villager.method_5814(Double.parseDouble(args[1]), 0, 0);
		client.field_1765 = new class_3966(villager);
		class_1916 offers = new class_1916();
		for(int i = 2; i < args.length; i++)
			offers.add(new class_1914(stack(args[i], 0), stack(args[i], 1), stack(args[i], 2)));

		tick(client);
		// As the server: offers go out only for a trade screen that opened
		if(player.field_7512 != player.field_7498)
			new ClientPlayNetworkHandlerMixin().onSetTradeOffers(new class_3943(player.field_7512.field_7763, offers), new CallbackInfo("onSetTradeOffers", false));
		render(villager, player, new class_4587());

		System.out.println("trade screen open: " + (player.field_7512 != player.field_7498));
		System.out.println("offers held: " + villager.method_8264().size());
		for(class_918.Drawn drawn : client.method_1480().drawn)
			System.out.printf("drew %s at %.2f %.2f %.2f from the camera%n", drawn.stack(), drawn.at().x, drawn.at().y, drawn.at().z);
	}

	private static class_1799 stack(String offer, int index) {
		String[] item = offer.split(",")[index].split(":");
		return new class_1799(item[0], Integer.parseInt(item[1]));
	}

	/** Fabric Loader's part: the client entrypoint that fabric.mod.json names. */
	public static ClientModInitializer entrypoint() throws Exception {
		JsonObject mod = new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class);
		String name = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsJsonObject().get("value").getAsString();
		return (ClientModInitializer) Class.forName(name).getField("INSTANCE").get(null);
	}

	/** One tick of the woven client. */
	public static void tick(class_310 client) {
		MinecraftClientMixin mixin = new MinecraftClientMixin() {};
		mixin.field_1761 = client.field_1761;
		mixin.field_1724 = client.field_1724;
		mixin.field_1765 = client.field_1765;
		mixin.villager_overlay$tick(new CallbackInfo("tick", false));
	}

	/** One entity drawn by the woven renderer, seen from another entity. */
	public static void render(class_1297 entity, class_1297 camera, class_4587 matrices) throws ReflectiveOperationException {
		WorldRendererMixin renderer = new WorldRendererMixin();
		Field dispatcher = WorldRendererMixin.class.getDeclaredField("field_4109");
		dispatcher.setAccessible(true);
		dispatcher.set(renderer, new class_898());
		renderer.renderEntity(entity, camera.method_23317(), camera.method_23318(), camera.method_23321(), 1.0F, matrices, new class_4597() {}, new CallbackInfo("renderEntity", false));
	}
}
