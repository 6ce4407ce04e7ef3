// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new TreeMap<>();
    private String[] shape;
    public ShapedRecipe(ItemStack result) { this.result = result; }
    /**
     * Rows are stored unchecked, where Bukkit rejects more than three rows or rows of unequal
     * length.
     */
    public void shape(String... rows) { shape = rows; }
    public void setIngredient(char key, Material m) { ingredients.put(key, m); }
    public String toString() { return result + " " + String.join("/", shape) + " " + ingredients; }
}
