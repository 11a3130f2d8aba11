// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

/** An entity: a type, a level and a position. */
public abstract class Entity {
	private static int nextId;
	public Level f_19853_;
	private final EntityType<?> type;
	private final int id = nextId++;
	private double x;
	private double y;
	private double z;

	protected Entity(EntityType<?> type, Level world) {
		this.type = type;
		this.f_19853_ = world;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_142049_() {
		return id;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return 0;
	}

	public float m_146909_() {
		return 0;
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
