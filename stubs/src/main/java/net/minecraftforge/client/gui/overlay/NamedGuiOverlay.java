// Stand-in for Forge 47's NamedGuiOverlay (not Forge): one HUD overlay, by its id.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public record NamedGuiOverlay(ResourceLocation id) {
}
