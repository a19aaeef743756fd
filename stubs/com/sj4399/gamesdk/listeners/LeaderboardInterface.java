package com.sj4399.gamesdk.listeners;

/**
 * Stand-in for the game SDK's leaderboard callbacks.
 */
public interface LeaderboardInterface {
	interface OnSubmitScoreListener {
		void onComplete(int code, String msg);
	}

	interface OnLeaderboardListener {
		void onComplete(int code, String msg);
	}
}
