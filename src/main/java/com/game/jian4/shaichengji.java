/*
 * Shows a score received from the launching Intent and submits it to a leaderboard through the
 * game SDK. The SDK is initialised in onCreate before initView reads the score and makes the first
 * submission. The public methods taking a View are button handlers for login, user query,
 * resubmission, showing the leaderboard, logout and changing the leaderboard ID. They share
 * leaderboardId and isShowUI, and the SDK callbacks write their code and message into resultText.
 */
package com.game.jian4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sj4399.gamesdk.FtnnGameSDK;
import com.sj4399.gamesdk.listeners.LeaderboardInterface;
import com.sj4399.gamesdk.listeners.UserInterface;
import com.sj4399.gamesdk.usercenter.model.User;

public class shaichengji extends Activity {
	int score;
	String scoreText;

	private static final String TAG = shaichengji.class.getSimpleName();
	/**
	 * Static, so an ID changed in the dialog outlives this activity instance within the process.
	 * Both submitScore and showLeaderboard read it.
	 */
	private static int	leaderboardId		= 4;

	private EditText	scoreEt;
	private TextView	resultText;
	private View		lbView;
	/**
	 * Passed as the show-UI flag on every submitScore call and overwritten by the dialog's check
	 * box.
	 */
	private boolean		isShowUI			= true;

	private UserInterface.OnLoginListener loginListener = new UserInterface.OnLoginListener() {
		@Override
		public void onComplete(int code, User user) {

			// Only the three codes shown are logged; any other code produces no output.
			switch (code) {
			case 100:
				MsgUtils.printLog("登录成功" + user);
				break;
			case 101:
				MsgUtils.printLog("取消登录");
				break;
			case 102:
				MsgUtils.printLog("网络异常");
				break;
			}
		}
	};

	/** 提交分数监听器 **/
	private LeaderboardInterface.OnSubmitScoreListener scoreListener = new LeaderboardInterface.OnSubmitScoreListener() {
		@Override
		public void onComplete(int code, String msg) {
			// resultText is assigned in initView before the first submit, so it is non-null when
			// this runs.
			resultText.setText("code=" + code + ",msg=" + msg);
			switch (code) {
			default:
				MsgUtils.printLog("code=" + code + ",msg=" + msg);
				break;
			}
		}
	};

	private LeaderboardInterface.OnLeaderboardListener	leaderboardListener	= new LeaderboardInterface.OnLeaderboardListener() {

																				@Override
																				public void onComplete(int code, String msg) {
																					// Reports the outcome of showLeaderboard in the same
																					// way the submit listener does.
																					resultText.setText("code=" + code + ",msg=" + msg);
																					switch (code) {
																					default:
																						MsgUtils.printLog("code=" + code + ",msg=" + msg);
																						break;
																					}
																				}
																			};

	/** 退出的监听器 **/
	private UserInterface.OnLogoutListener logoutListener = new UserInterface.OnLogoutListener() {

		@Override
		public void onLogout() {
			MsgUtils.printLog("注销成功");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initView, whose findViewById calls look up views in this layout.
		setContentView(R.layout.shaicheng);
		// SDK init
		FtnnGameSDK.getInstance().init(this);
		// initView submits a score, so the SDK init above has to run first.
		initView();
	}

	private void initView() {
		scoreEt = (EditText) findViewById(R.id.scoreEt);
		resultText = (TextView) findViewById(R.id.txt_result);

		// Inflated without a parent so the same view can be attached to each new dialog.
		lbView = LayoutInflater.from(this).inflate(R.layout.leaderboard_set, null);
		setTitle("当前排行榜ID：" + leaderboardId);

		// getInt returns 0 when "pwd" is absent. An extra of 250 shows the prefix followed by 250,
		// and 250L is submitted.
		score = getIntent().getExtras().getInt("pwd");
		scoreText = "" + score;
		scoreEt.setText("总得分:"+scoreText);

		FtnnGameSDK.getInstance().submitScore(leaderboardId, Long.valueOf(score), isShowUI, scoreListener);
	}

	/** 更改排行榜ID **/
	public void doChangeLeaderbaord(View view) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		// lbView is inflated once and reused. A dialog closed with the back key or an outside tap
		// leaves it attached, so it is detached here; both buttons detach it too.
		if (lbView.getParent() != null)
			((ViewGroup) lbView.getParent()).removeView(lbView);
		dialog.setTitle("初始化排行榜ID").setView(lbView).setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				EditText lbEt = (EditText) lbView.findViewById(R.id.lb_id);
				if (lbEt.getText().toString().trim().length() > 0) {
					// Blank input keeps the current ID, and so does text that is not an int.
					try {
						// Later doSubmit and doLeaderboard calls use the new ID. Entering 7 sends
						// the next submit to leaderboard 7.
						leaderboardId = Integer.valueOf(lbEt.getText().toString());
						setTitle("当前排行榜ID：" + leaderboardId);
					} catch (NumberFormatException e) {
					}
				}
				// The check box state is applied on every OK, even when the ID field was blank.
				CheckBox cb = (CheckBox) lbView.findViewById(R.id.cb);
				if (cb.isChecked())
					isShowUI = true;
				else
					isShowUI = false;

				((ViewGroup) lbView.getParent()).removeView(lbView);
				dialog.dismiss();
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				((ViewGroup) lbView.getParent()).removeView(lbView);
				dialog.dismiss();
			}
		});
		dialog.create();
		dialog.show();

	}

	/** 登录 **/
	public void doLogin(View view) {
		FtnnGameSDK.getInstance().doLogin(loginListener);
	}

	/** 获取当前用户 **/
	public void doGetUser(View view) {
		// The user returned by the SDK is concatenated into the text, so a null user prints as
		// "null".
		resultText.setText("当前用户=" + FtnnGameSDK.getInstance().getUser());
	}

	/** 提交分数 **/
	public void doSubmit(View view) {
		// The score is reread from the Intent rather than the edit field, so each press resubmits
		// the launch score.
		score = getIntent().getExtras().getInt("pwd");
		scoreText = "" + score;
		scoreEt.setText("总得分:"+scoreText);

		FtnnGameSDK.getInstance().submitScore(leaderboardId, Long.valueOf(score), isShowUI, scoreListener);
	}

	/** 跳转到排行榜 **/
	public void doLeaderboard(View view) {
		// The outcome arrives in leaderboardListener, which shows it in resultText.
		FtnnGameSDK.getInstance().showLeaderboard(leaderboardId, leaderboardListener);
	}

	/** 注销 **/
	public void doLogout(View view) {
		FtnnGameSDK.getInstance().doLogout(logoutListener);
	}
}
