// Stand-in for Bukkit's Material: the items the plug-in uses.
package org.bukkit;

/**
 * Only three materials, unlike Bukkit's full list.
 */
public enum Material {
	BARRIER, GOLDEN_APPLE, STONE_AXE
}
