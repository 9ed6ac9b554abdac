/*
 * Drives the plug-in through the stub server's console: each test feeds script lines (join, tick,
 * "name /command", "name use slot") to Bukkit.run, then checks the captured lines in Bukkit.out or
 * the players' hotbars. All tests share one enabled plug-in, one static player map and one clock,
 * so each test joins players under names of its own. enable runs once, after deleting the saved
 * config so the plug-in writes a fresh copy, and keeps the startup lines because run clears
 * Bukkit.out.
 */
package report;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.Test;

public class ReportTest {

	static List<String> enabled;

	@BeforeClass
	public static void enable() throws Exception {
		new File("plugins/report/config.yml").delete();
		Bukkit.enable();
		enabled = List.copyOf(Bukkit.out);
	}

	static void run(String... lines) throws Exception {
		Bukkit.out.clear();
		for(String line : lines) {
			Bukkit.run(line);
		}
	}

	/**
	 * When shown is true, each part must occur as a substring of at least one captured line; when
	 * false, it must occur in none. The part doubles as the assertion message.
	 */
	static void printed(boolean shown, String... parts) {
		for(String part : parts) {
			assertEquals(part, shown, Bukkit.out.stream().anyMatch(line -> line.contains(part)));
		}
	}

	static ItemStack item(String player, int slot) {
		return Bukkit.getPlayer(player).getInventory().getItem(slot);
	}

	@Test
	public void enableWritesConfigAndGreets() throws Exception {
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(Path.of("plugins/report/config.yml")));
		assertTrue(enabled.contains("[CONSOLE] §8[§eReport§8] §aaktiviert!"));
	}

	@Test
	public void reportReachesStaffAndConsoleThenWaits() throws Exception {
		// Words after the name in a join line become that player's permissions, so only RepSee
		// holds report.see.
		run("join RepA", "join RepB", "join RepSee report.see", "RepA /report RepB");
		printed(true, "RepA sees title", "[RepSee] §6>> §aReporter: §3RepA", "[CONSOLE] §6>> §cReporteter: §3RepB");
		// A second report 5999 ticks after the first must be refused and one at 6000 accepted,
		// which pins the wait to exactly 6000 ticks.
		run("tick 5999", "RepA /report RepB");
		printed(true, "[RepA] §8[§eReport§8] §7Bitte warte");
		printed(false, "sees title");
		run("tick 1", "RepA /report RepB");
		printed(true, "RepA sees title");
	}

	@Test
	public void rtpEntersReportMode() throws Exception {
		run("join TpMod report.tp", "join TpT", "TpMod /rtp TpT");
		// The whole hotbar must be barriers except the axe in slot 2 and the apple in slot 4.
		for(int slot = 0; slot < 9; slot++) {
			assertEquals(slot == 2 ? Material.STONE_AXE : slot == 4 ? Material.GOLDEN_APPLE : Material.BARRIER, item("TpMod", slot).getType());
		}
		assertEquals("§aCleare TpT", item("TpMod", 2).getItemMeta().getDisplayName());
		assertEquals("§6Kicke TpT", item("TpMod", 4).getItemMeta().getDisplayName());
		printed(true, "TpMod hidden from TpT", "TpMod teleported to TpT", "TpMod game mode CREATIVE");
	}

	@Test
	public void rmLeavesReportMode() throws Exception {
		run("join RmMod report.tp", "join RmT", "RmMod /rtp RmT", "RmMod /rm");
		assertNull(item("RmMod", 2));
		printed(true, "RmMod shown to RmT", "RmMod game mode SURVIVAL");
		run("RmMod /rm");
		printed(true, "[RmMod] §8[§eReport§8] §7Du bist nicht im Report modus!");
	}

	@Test
	public void appleKicksTarget() throws Exception {
		// The line "use 4" fires an interact event with the apple in slot 4. The kicked target
		// must then be gone from the player map.
		run("join KMod report.tp", "join KT", "KMod /rtp KT", "KMod use 4");
		assertNull(Bukkit.getPlayer("KT"));
		printed(true, "KT kicked: §cDu wurdest von einem Teammitglied gekickt!");
	}

	@Test
	public void axeClearsTarget() throws Exception {
		run("join CMod report.tp", "join CT");
		// CT gets an item first, so that the clear shows as an empty slot.
		Bukkit.getPlayer("CT").getInventory().setItem(0, new ItemStack(Material.BARRIER));
		run("CMod /rtp CT", "CMod use 2");
		assertNull(item("CT", 0));
	}

	@Test
	public void reportRefusals() throws Exception {
		// The stub console has no permission list and so passes every check. Its refusal therefore
		// has to come from a player-only check.
		run("join RfA", "join RfNo report.noreport", "RfA /report", "RfA /report Nobody", "RfA /report RfNo", "console /report RfA");
		printed(true, "[RfA] §8[§eReport§8] §7Bitte benutze /report", "[RfA] §8[§eReport§8] §7Der Spieler §3Nobody §7ist §cnicht", "§3RfNo §7nicht reporten!", "[CONSOLE] §8[§eReport§8] §cDies ist nur für Spieler!");
		printed(false, "sees title");
	}

	@Test
	public void rtpRefusals() throws Exception {
		run("join RtMod report.tp", "join RtP", "RtMod /rtp", "RtMod /rtp Nobody", "RtP /rtp RtMod");
		printed(true, "[RtMod] §8[§eReport§8] §7Benutze /rtp", "[RtMod] §8[§eReport§8] §7Der Spieler §3Nobody §7ist §cnicht");
		assertNull(item("RtMod", 2));
		assertNull(item("RtP", 2));
	}

	@Test
	public void itemsDoNothingOutsideReportMode() throws Exception {
		run("join NoMod report.tp", "join NoT");
		// These items copy the report-mode items' materials, names and slots. Using them without
		// /rtp must not act on NoT or print anything that names NoT.
		ItemStack apple = new ItemStack(Material.GOLDEN_APPLE);
		apple.getItemMeta().setDisplayName("§6Kicke NoT");
		ItemStack axe = new ItemStack(Material.STONE_AXE);
		axe.getItemMeta().setDisplayName("§aCleare NoT");
		Bukkit.getPlayer("NoMod").getInventory().setItem(2, axe);
		Bukkit.getPlayer("NoMod").getInventory().setItem(4, apple);
		run("NoMod use 2", "NoMod use 4");
		assertNotNull(Bukkit.getPlayer("NoT"));
		printed(false, "NoT");
	}
}
