// Stand-in of Minecraft 1.17.1 for the_backrooms (stubs/): only the members the mod and its tests call.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	public void m_38707_(FoodProperties food) {
		foodLevel = Math.min(foodLevel + food.m_38744_(), 20);
	}
}
