package net.fenreza.villageroverlay;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fenreza.villageroverlay.mixin.impl.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.joml.*;
import org.junit.jupiter.api.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

class VillagerOverlayTest {
	private final class_310 client = class_310.method_1551();
	private final List<class_918.Drawn> drawn = client.method_1480().drawn;
	private final List<UUID> recorded = VillagerOverlay.getOpenedVillagers();
	private class_746 player;
	private class_1646 villager;

	@BeforeEach
	void setUp() throws Exception {
		Main.entrypoint().onInitializeClient();
		client.field_1761 = new class_636();
		client.field_1724 = player = new class_746();
		villager = aim("farmer", 1.5);
		drawn.clear();
	}

	private class_1646 aim(String profession, double distance) {
		class_1646 aimed = new class_1646(new class_3852(profession));
		aimed.method_5814(distance, 0, 0);
		client.field_1765 = new class_3966(aimed);
		return aimed;
	}

	private static class_1916 offers(class_1799 firstBuy) {
		class_1916 offers = new class_1916();
		offers.add(new class_1914(firstBuy, new class_1799("book", 1), new class_1799("emerald", 1)));
		return offers;
	}

	private void receive(int syncId, class_1916 offers) {
		new ClientPlayNetworkHandlerMixin().onSetTradeOffers(new class_3943(syncId, offers), null);
	}

	@Test
	void startRegistersEntrypointAndMixins() throws Exception {
		assertSame(VillagerOverlay.INSTANCE, Main.entrypoint());
		JsonObject config = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/villageroverlay.mixins.json")), JsonObject.class);
		List<Class<?>> mixins = new ArrayList<>();
		for(JsonElement name : config.getAsJsonArray("client")) {
			mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
			ClassNode node = new ClassNode();
			new ClassReader(mixins.get(mixins.size() - 1).getName()).accept(node, 0);
			assertEquals("Lorg/spongepowered/asm/mixin/Mixin;", node.invisibleAnnotations.get(0).desc);
		}
		assertEquals(List.of(ClientPlayNetworkHandlerMixin.class, MinecraftClientMixin.class, WorldRendererMixin.class), mixins);
		recorded.add(villager.method_5667());
		VillagerOverlay.setCurrentOpenVillager(villager.method_5667());
		VillagerOverlay.INSTANCE.onInitializeClient();
		assertTrue(recorded.isEmpty() && VillagerOverlay.getCurrentOpenVillager() == null);
	}

	@Test
	void tickOpensVillagerWithJobThroughFallbackInteraction() {
		recorded.add(villager.method_5667());
		Main.tick(client);
		assertEquals(villager.method_5667(), VillagerOverlay.getCurrentOpenVillager());
		assertNotSame(player.field_7498, player.field_7512);
	}

	@Test
	void tickOpensNothingForSkippedVillagers() {
		recorded.add(villager.method_5667());
		villager.method_16917(offers(new class_1799("wheat", 20)));
		assertTickOpensNothing();
		aim("nitwit", 1.5);
		assertTickOpensNothing();
		aim("farmer", 2.5);
		assertTickOpensNothing();
		client.field_1765 = null;
		assertTickOpensNothing();
		VillagerOverlay.setCurrentOpenVillager(aim("farmer", 1.5).method_5667());
		assertTickOpensNothing();
	}

	private void assertTickOpensNothing() {
		UUID pending = VillagerOverlay.getCurrentOpenVillager();
		Main.tick(client);
		assertEquals(pending, VillagerOverlay.getCurrentOpenVillager());
		assertSame(player.field_7498, player.field_7512);
	}

	@Test
	void offersForAutoOpenedScreenAreKeptOnceAndCloseIt() {
		Main.tick(client);
		class_1916 offers = offers(new class_1799("wheat", 20));
		receive(player.field_7512.field_7763 + 1, offers);
		assertTrue(villager.method_8264().isEmpty() && recorded.isEmpty());
		receive(player.field_7512.field_7763, offers);
		assertEquals(List.of(villager.method_5667()), recorded);
		assertNull(VillagerOverlay.getCurrentOpenVillager());
		assertSame(player.field_7498, player.field_7512);
		receive(player.field_7512.field_7763, new class_1916());
		assertSame(offers, villager.method_8264());
		aim("farmer", 1.5);
		Main.tick(client);
		class_1646 other = aim("farmer", 1.5);
		receive(player.field_7512.field_7763, offers);
		assertTrue(other.method_8264().isEmpty());
		aim("farmer", 1.5);
		Main.tick(client);
		client.field_1765 = null;
		receive(player.field_7512.field_7763, offers);
		assertNull(VillagerOverlay.getCurrentOpenVillager());
		assertSame(player.field_7498, player.field_7512);
	}

	@Test
	void offersForScreenPlayerOpenedLeaveItOpen() {
		player.field_7512 = new class_1703(7);
		receive(7, offers(new class_1799("wheat", 20)));
		assertEquals(List.of(villager.method_5667()), recorded);
		assertEquals(7, player.field_7512.field_7763);
	}

	@Test
	void overlayDrawsBuyAndSoldItemsAboveRecordedVillager() throws Exception {
		recorded.add(villager.method_5667());
		villager.method_16917(offers(new class_1799("wheat", 20)));
		class_4587 matrices = new class_4587();
		Main.render(villager, player, matrices);
		assertEquals(new Matrix4f(), matrices.method_23760());
		villager.method_16917(offers(new class_1799("air", 0)));
		Main.render(villager, player, matrices);
		assertEquals("[20 wheat, 1 emerald, 1 book, 1 emerald]", drawn.stream().map(class_918.Drawn::stack).toList().toString());
		assertTrue(drawn.get(0).at().equals(new Vector3f(1.2f, 2.5f, 0), 1e-5f) && drawn.get(1).at().equals(new Vector3f(1.8f, 2.5f, 0), 1e-5f));
	}

	@Test
	void overlaySkipsUnrecordedVillagerAndOneWithoutOffers() throws Exception {
		villager.method_16917(offers(new class_1799("wheat", 20)));
		Main.render(villager, player, new class_4587());
		class_1646 withoutOffers = aim("farmer", 1.5);
		recorded.add(withoutOffers.method_5667());
		Main.render(withoutOffers, player, new class_4587());
		assertTrue(drawn.isEmpty());
	}
}
