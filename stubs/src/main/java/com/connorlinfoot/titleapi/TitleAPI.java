// Replacement for the TitleAPI plug-in: shows a title and subtitle to the player, printed as one line.
package com.connorlinfoot.titleapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TitleAPI {

	/**
	 * Fade times are ignored here, unlike TitleAPI.
	 */
	public static void sendFullTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle) {
		Bukkit.print(player.getName() + " sees title " + title + "| " + subtitle);
	}
}
