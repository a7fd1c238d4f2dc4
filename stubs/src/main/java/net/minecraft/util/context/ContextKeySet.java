// Stand-in for Minecraft's ContextKeySet: names which kind of loot table a table is (see
// LootContextParamSets).
package net.minecraft.util.context;

public class ContextKeySet {
}
