// Stand-in for Minecraft 1.20.1's Camera (not the game): the view's position and rotation.
package net.minecraft.client;

import org.joml.Quaternionf;

import net.minecraft.world.phys.Vec3;

public class Camera {
	private final Quaternionf rotation = new Quaternionf();
	private Vec3 position = new Vec3(0, 0, 0);

	public void setup(Vec3 position, float yaw, float pitch, float roll) {
		this.position = position;
		rotation.rotationYXZ((float) Math.toRadians(-yaw), (float) Math.toRadians(pitch), (float) Math.toRadians(roll));
	}

	public Vec3 getPosition() {
		return position;
	}

	public Quaternionf m_253121_() {
		return rotation;
	}
}
