package com.sj4399.gamesdk;

import android.content.Context;
import android.util.Log;

import com.sj4399.gamesdk.listeners.LeaderboardInterface;
import com.sj4399.gamesdk.listeners.UserInterface;
import com.sj4399.gamesdk.usercenter.model.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game SDK's sign-in and leaderboard service. It keeps its state in memory for
 * the process: one local player signs in, and each leaderboard keeps its best score. Where the SDK
 * would show its own screen, it writes its answer to the log. Scores are taken only after init.
 */
public class FtnnGameSDK {
	private static final int CODE_OK = 100;
	private static final int CODE_NOT_INITIALISED = 0;
	private static final String TAG = "FtnnGameSDK";

	private static FtnnGameSDK instance;

	private final Map<Integer, Long> bestScores = new HashMap<Integer, Long>();
	private User user;
	private boolean initialised;

	public static synchronized FtnnGameSDK getInstance() {
		if (instance == null)
			instance = new FtnnGameSDK();
		return instance;
	}

	/** The stand-in needs no server: init only marks the SDK as ready. */
	public void init(Context context) {
		initialised = true;
	}

	public void doLogin(UserInterface.OnLoginListener listener) {
		user = new User("1", "player");
		listener.onComplete(CODE_OK, user);
	}

	public User getUser() {
		return user;
	}

	public void doLogout(UserInterface.OnLogoutListener listener) {
		user = null;
		listener.onLogout();
	}

	public void submitScore(int leaderboardId, long score, boolean showUI,
			LeaderboardInterface.OnSubmitScoreListener listener) {
		if (!initialised) {
			listener.onComplete(CODE_NOT_INITIALISED, "SDK未初始化");
			return;
		}
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best)
			bestScores.put(leaderboardId, score);
		String msg = "排行榜" + leaderboardId + "已提交分数" + score + "，最高分"
				+ bestScores.get(leaderboardId);
		if (showUI)
			Log.i(TAG, msg);
		listener.onComplete(CODE_OK, msg);
	}

	public void showLeaderboard(int leaderboardId, LeaderboardInterface.OnLeaderboardListener listener) {
		Long best = bestScores.get(leaderboardId);
		String msg = best == null ? "排行榜" + leaderboardId + "还没有分数"
				: "排行榜" + leaderboardId + "最高分" + best;
		listener.onComplete(CODE_OK, msg);
	}
}
