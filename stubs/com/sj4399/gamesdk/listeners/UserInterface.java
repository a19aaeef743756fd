package com.sj4399.gamesdk.listeners;

import com.sj4399.gamesdk.usercenter.model.User;

/**
 * Stand-in for the game SDK's sign-in callbacks.
 */
public interface UserInterface {
	interface OnLoginListener {
		void onComplete(int code, User user);
	}

	interface OnLogoutListener {
		void onLogout();
	}
}
