package com.sj4399.gamesdk.usercenter.model;

/**
 * Stand-in for the game SDK's signed-in player.
 */
public class User {
	private final String uid;
	private final String name;

	public User(String uid, String name) {
		this.uid = uid;
		this.name = name;
	}

	@Override
	public String toString() {
		return name + "(" + uid + ")";
	}
}
