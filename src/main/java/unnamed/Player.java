/*
 * Holds the player's stats as package-visible fields with getters. The stats start at level one
 * with HP and MP full. Only gold, items and level change through methods here, and tests in this
 * package set the other fields directly.
 */
package unnamed;

import java.util.Vector;

/**
 * The player's stats, gold and items.
 */
public final class Player {
	int level = 1;
	int hp = 120;
	int maxHp = 120;
	int mp = 40;
	int maxMp = 40;
	int exp;
	int maxExp = 100;
	int attack = 15;
	int defense = 8;
	int hit = 90;
	int crit = 5;
	int avoid = 5;
	int gold;
	// Mã các vật phẩm đã nhận
	Vector items = new Vector();

	public int getLevel() {
		return level;
	}

	public int getHp() {
		return hp;
	}

	public int getMaxHp() {
		return maxHp;
	}

	public int getMp() {
		return mp;
	}

	public int getMaxMp() {
		return maxMp;
	}

	public int getExp() {
		return exp;
	}

	public int getMaxExp() {
		return maxExp;
	}

	public int getAttack() {
		return attack;
	}

	public int getDefense() {
		return defense;
	}

	public int getHit() {
		return hit;
	}

	public int getCrit() {
		return crit;
	}

	public int getAvoid() {
		return avoid;
	}

	public int getGold() {
		return gold;
	}

	public void addGold(int amount) {
		gold += amount;
	}

	public void addItem(int id) {
		items.addElement(new Integer(id));
	}

	public void levelUp() {
		// Raises only the level number; exp, maxExp and every other stat stay as they are.
		level++;
	}
}
