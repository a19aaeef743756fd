/*
 * Runs a landscape target-shooting game from one Android activity. onCreate binds every view,
 * registers an accelerometer listener and wires touch listeners, and from then on a Timer, started
 * by the new-game or continue button, drives the game. Every 20 ms the Timer thread posts an empty
 * Message and also moves the aim offsets xt and yt from the scaled sensor readings. The Handler on
 * the main thread then recomputes, from the shared fields, view positions, stamina, wind, arrow
 * flight, ring scoring, round results and menu state. Buttons mostly just flip those fields
 * (xunlian, shuxingxian, guanqiashu, nandu and others), so most of their effect shows on the next
 * tick, and progress is written to the "info" SharedPreferences file while a finished round is
 * shown and after each attribute upgrade.
 */
package com.game.jian4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.unionsy.sdk.SsjjAdsManager;
import com.unionsy.sdk.SsjjAdsView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * All game state lives in the fields below and is shared by the sensor listener, the Timer task,
 * the Handler and the touch listeners. Several float fields act as switches (xunlian, yunx, yuny,
 * fangjianqi, guding, yidong, yyqi, shuxingxian) and are only ever compared against 0 and 1.
 */
public class MainActivity extends Activity {
	/**
	 * Aim offsets written by the Timer task: when it moves them it keeps xt within -400..160 and
	 * yt within -400..400. Both feed the background, target, stand and board positions in the
	 * handler, and chongshi sets them to 200 and -100 when a round starts.
	 */
	private float xt;
	private float yt;
	/**
	 * z1, x1 and y1 hold the accelerometer values multiplied by 50 and are updated only while
	 * xunlian is 1. The Timer task reads z1 and y1 with dead zones of 370..450 and -40..40; a
	 * reading of z = 9.4 gives z1 = 470, which lies above the upper bound and pushes xt up.
	 */
	private float z1;
	private float x1;
	private float y;
	private float y1;
	private float x;
	private float z;
	private float yunx; // 是否加入左右移动靶模块
	private float yuny; // 是否加入上下移动靶模块
	/**
	 * shouzhenx1/shouzheny1 are the current sway target, picked on a circle of radius 40 - 3 *
	 * bililv. shouzhenx2/shouzheny2 are the live sway offset, which steps toward that target each
	 * tick and is added to the target and background positions.
	 */
	private float shouzhenx1;
	private float shouzheny1;
	private float shouzhenx2;
	private float shouzheny2;
	/**
	 * szcanshu1 is a one-tick request for a new sway target. szcanshu3 is a random draw in 0..18,
	 * and while it is non-zero it also keeps the sway stepping. szcanshu2 = szcanshu3 * 20 is the
	 * angle handed to Math.cos and Math.sin, which read it in radians.
	 */
	private float szcanshu1;
	private float szcanshu2;
	private float szcanshu3;
	/**
	 * szqidong enables the sway timer mzshijian2, which gains 0.1 per tick and requests a new
	 * target once it passes 4. The draw button starts it at 2, so the first target comes after
	 * about 21 ticks and later ones about every 41 ticks.
	 */
	private float szqidong;
	private float mzshijian2;
	/**
	 * Wind state, used only for guanqiashu above 8. fengshijian counts 0..599 ticks, fengcan1 is a
	 * one-shot pick of 1 or 2 that sets fengxiang to +1 or -1, and fengcan2 is a strength from 0
	 * to 4 that selects one of five images.
	 */
	private int fengshijian;
	private int fengxiang;
	private int fengcan1;
	private int fengcan2;

	/**
	 * fengpianyi gains fengxiang * 2 * fengcan2 on each flight tick and enters the landing point
	 * divided by 10 in int arithmetic. At strength 4 over 12 ticks it reaches 96, which shifts the
	 * landing by 9.
	 */
	private int fengpianyi;
	/**
	 * fangjianqi is 1 while an arrow is in flight. fangjianyan counts the flight ticks, and both
	 * go back to 0 on the landing tick.
	 */
	private float fangjianqi;
	private int fangjianyan;
	/**
	 * Landing point of the current shot: it is filled on the landing tick and set back to 0 right
	 * after scoring. luodianr is a random spread radius and luodianjiao a random angle. The
	 * y-named luodiany takes the wind term, and luodianx takes zhonglix.
	 */
	private float luodianx;
	private float luodiany;
	private float luodianr;
	private float luodianjiao;
	/**
	 * zhonglix grows by 0.5 per flight tick and is added to luodianx, so a 12-tick flight adds 6.
	 * The draw button resets it to 0 before each shot.
	 */
	private float zhonglix;
	private int defen1; // 给出射箭成绩
	private int defen2; // 关卡总成绩，关卡用
	private int defen3; // 关卡总成绩，结算用
	/**
	 * tishiqi marks that a tip text is showing, and tishitime counts the ticks since. After 61
	 * ticks, about 1.2 s at the 20 ms period, the text is cleared and both are reset.
	 */
	private int tishitime;
	private int tishiqi;
	/**
	 * Scale factors. daxiao1 is the per-level target size (40, 31, 30, 22 or 15). daxiao2 stays at
	 * 15, so daxiao2 / 15 is 1. daxiao3 is the zoom gain, which rises toward 0.2 + 0.1 * ruishilv
	 * while precise aiming is on. Sizes appear as daxiao1 * (1 + daxiao3) / 100 in both the ring
	 * radii and the target scale.
	 */
	private float daxiao1;
	private float daxiao2;
	private float daxiao3;
	/**
	 * qushu picks the region (1..3) and nandu the difficulty (1..4). Together with a slot button
	 * they select guanqiashu, and inside each level block of the handler nandu picks the goal and
	 * the multiplier.
	 */
	private int qushu;
	private int nandu;
	/**
	 * shejianshu counts the shots released this round; the round settles once it is above 17 and
	 * no arrow is in flight, i.e. after the 18th arrow lands. zhongjiancishu counts only scoring
	 * hits and picks which of the 18 hit markers is placed next.
	 */
	private int shejianshu;
	private int zhongjiancishu;
	/**
	 * yyqi is 1 while precise aiming is on, and it drives daxiao3. miao is the aim speed in
	 * percent used by the Timer task: 100 normally and 25 while precise aiming is on. miaoxishu
	 * counts toggle presses, and its parity chooses the mode.
	 */
	private float yyqi;
	private float miao;
	private float miaoxishu;
	/**
	 * yunshi1 and yunshi2 are phase counters for the moving target, looping over 100 and 200
	 * ticks. yundong1x and yundong1y are the resulting target offsets; they go back to 0 at
	 * settlement and when leaving a level.
	 */
	private float yunshi1;
	private float yunshi2;
	private float yundong1x;
	private float yundong1y;
	/**
	 * Crosshair coordinates. The plain values of each pair are the resting places, which close in
	 * as jingdulv grows. The values ending in 2 are the wider start points that the crosshair
	 * animates in from after a draw or release.
	 */
	private float zhunxingx1;
	private float zhunxingy1;
	private float zhunxingx2;
	private float zhunxingy2;
	private float zhunxingx3;
	private float zhunxingy3;
	private float zhunxingx4;
	private float zhunxingy4;
	private float zhunxingy12;
	private float zhunxingy22;
	private float zhunxingx32;
	private float zhunxingx42;
	/**
	 * Offsets of up to 18 hit markers relative to the target. They are stored divided by (1 +
	 * daxiao3), so a marker stays on its spot when the zoom changes. While zhongjiancishu is 0 the
	 * x values are parked at 100000.
	 */
	private float jianxianx01;
	private float jianxiany01;
	private float jianxianx02;
	private float jianxiany02;
	private float jianxianx03;
	private float jianxiany03;
	private float jianxianx04;
	private float jianxiany04;
	private float jianxianx05;
	private float jianxiany05;
	private float jianxianx06;
	private float jianxiany06;
	private float jianxianx07;
	private float jianxiany07;
	private float jianxianx08;
	private float jianxiany08;
	private float jianxianx09;
	private float jianxiany09;
	private float jianxianx10;
	private float jianxiany10;
	private float jianxianx11;
	private float jianxiany11;
	private float jianxianx12;
	private float jianxiany12;
	private float jianxianx13;
	private float jianxiany13;
	private float jianxianx14;
	private float jianxiany14;
	private float jianxianx15;
	private float jianxiany15;
	private float jianxianx16;
	private float jianxiany16;
	private float jianxianx17;
	private float jianxiany17;
	private float jianxianx18;
	private float jianxiany18;
	private int baxinshu; // 靶心次数
	/**
	 * Per-level offsets, subtracted from the target's x and added to its y. They are 65/33,
	 * 100/50, 120/67 or 145/77 as daxiao1 steps down from 40 to 15.
	 */
	private float shedingx;
	private float shedingy;
	/**
	 * Computed target, stand and board positions. The y-named values are passed to
	 * TranslateAnimation as the horizontal delta and the x-named values as the vertical delta. The
	 * ring test pairs luodianx with bazix and luodiany with baziy in the same way.
	 */
	private float bazix;
	private float baziy;
	private float bajiax;
	private float bajiay;
	private float dangbanx;
	private float dangbany;
	private float dangbanr;
	/**
	 * xunlian is 1 while a round is being played. Setting it to 0 stops the sensor scaling, the
	 * moving-target phases and the fixed draw button, since the draw press only acts while xunlian
	 * is 1.
	 */
	private float xunlian;
	/**
	 * Translation of the background, built around 480 and 1100 from the aim offsets, the
	 * horizontal motion and the sway.
	 */
	private float beix;
	private float beiy;
	/**
	 * guding and yidong are set by the draw, release and retry buttons. While yidong is above 0
	 * the handler restarts the crosshair closing animation every tick. When guding is also above
	 * 0, both are cleared after that single pass.
	 */
	private float guding;
	private float yidong;
	/**
	 * jiacheng is the level multiplier: it is shown on the goal card and applied to the round
	 * score. yaodefen and yaozhongjian are the ring total and hit count the round must reach.
	 */
	private int jiacheng;
	private int yaodefen;
	private int yaozhongjian;
	/**
	 * juli is the distance shown on the goal card; it is derived from daxiao1 at the end of each
	 * tick.
	 */
	private int juli;
	/**
	 * lagongqi is 1 while the draw button is held. lagongshi is draw progress: it grows by 4 per
	 * tick and passes 250 after 63 ticks, about 1.26 s, which is the point where a release fires.
	 */
	private float lagongqi;
	private float lagongshi;

	private int jueselv; // 角色等级
	private int jingyan1; // 角色现有经验
	/**
	 * naililv, bililv, ruishilv and jingdulv are attribute levels from 0 to 7, raised with points
	 * from shuxingdian. naililv sizes stamina and sets its rates, bililv shrinks the sway,
	 * ruishilv strengthens the zoom, and jingdulv tightens the spread and the crosshair.
	 */
	private int naililv;
	private int bililv;
	private int ruishilv;
	private int shuxingdian;
	private int jingdulv; // 精度
	private int jingyan2; // 升级所需经验
	private int jingyan3; // 过关获得经验
	/**
	 * nailizhi is the current stamina, which refills up to about naililv * 25 + 120 (120 at level
	 * 0, 295 at level 7). It refills while not drawing and drains while drawing.
	 */
	private float nailizhi;
	private float shuxingxian;
	/**
	 * guanqiashu is the level 1..24, held as a float. guoguanshu counts cleared levels and drives
	 * unlocking. shuxingxian is 1 while the menu is to be shown and refreshed by the handler.
	 */
	private float guanqiashu;
	private int guoguanshu;
	private int zongdefen; // 总得分

	private Button zanting;
	private Button backgame;
	private Button outgame;
	private Button goongame;
	private Button starnewgame;
	private Button jinruxunlian;
	private Button miaozhun;
	private Button lagong;
	private ImageButton shengji1;
	private ImageButton shengji2;
	private ImageButton shengji3;
	private ImageButton shengji4;
	private Button guan11;
	private Button guan12;
	private Button guan13;
	private Button guan14;
	private Button guan21;
	private Button guan22;
	private Button guan23;
	private Button guan24;
	private Button qu1;
	private Button qu2;
	private Button qu3;
	private Button xinshou;
	private Button laoshou;
	private Button gaoshou;
	private Button dashen;
	private Button xiayiguan;
	private Button fanhuishu;
	private Button out1;
	private Button gameshuo;
	private Button shaichengan;
	private Button chongshi;
	private Button shuofan;
	private ImageView caibeijing;
	private ImageView shubeijing;
	private ImageView zhubeijing;
	private ImageView lagongdongzuo;
	private ImageView fengxianshi1;
	private ImageView fengxianshi2;
	private ImageView nailixian;
	private ImageView bazi;
	private ImageView bazijia;
	private ImageView dangban;
	private ImageView zhunxing1;
	private ImageView zhunxing2;
	private ImageView zhunxing3;
	private ImageView zhunxing4;
	private ImageView yingzi;
	private ImageView zhongjianxian01;
	private ImageView zhongjianxian02;
	private ImageView zhongjianxian03;
	private ImageView zhongjianxian04;
	private ImageView zhongjianxian05;
	private ImageView zhongjianxian06;
	private ImageView zhongjianxian07;
	private ImageView zhongjianxian08;
	private ImageView zhongjianxian09;
	private ImageView zhongjianxian10;
	private ImageView zhongjianxian11;
	private ImageView zhongjianxian12;
	private ImageView zhongjianxian13;
	private ImageView zhongjianxian14;
	private ImageView zhongjianxian15;
	private ImageView zhongjianxian16;
	private ImageView zhongjianxian17;
	private ImageView zhongjianxian18;
	private ImageView kuangxian;
	private ImageView shuomingtu;
	private TextView jueselvxian;
	private TextView jingyanxian;
	private TextView naililvxian;
	private TextView jingdulvxian;
	private TextView bililvxian;
	private TextView ruishilvxian;
	private TextView shudianxian;
	private TextView zongfenxian;
	private TextView baxinxian;
	private TextView defenxian;
	private TextView pijia;
	private TextView jianxian;
	private TextView tishi;
	private TextView muchengxian;
	private TextView wanchengxian;

	private AnimationDrawable lagongdong1;
	private AnimationDrawable lagongdong2;

	/**
	 * sensorMgr and lsn are kept in fields so onDestroy can unregister the listener. timer stays
	 * null until a game is started.
	 */
	private SensorManager sensorMgr;
	private SensorEventListener lsn;
	private Timer timer;

	Sensor sensor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The ad SDK is initialised first. requestWindowFeature has to be called before content is
		// set, so the window setup comes ahead of setContentView.
		SsjjAdsManager.init(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 强制为横屏
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // 去掉通知栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 屏幕长亮

		// setContentView must precede every findViewById below; without it those lookups find no
		// views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Only the default accelerometer is used, and its readings reach the game through lsn at
		// SENSOR_DELAY_GAME.
		sensorMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);// 传感器
		// Each view is looked up once here. The touch listeners below capture these fields, and
		// the Handler reads them on every tick.
		starnewgame = (Button) findViewById(R.id.button19);// 新游戏
		goongame = (Button) findViewById(R.id.button20);// 继续游戏
		jinruxunlian = (Button) findViewById(R.id.button6);// 进入训练
		zanting = (Button) findViewById(R.id.button1);// 暂停
		backgame = (Button) findViewById(R.id.button4);// 重新回到游戏
		outgame = (Button) findViewById(R.id.button5);// 退出游戏
		miaozhun = (Button) findViewById(R.id.button2);// 切换精确
		lagong = (Button) findViewById(R.id.button3);// 拉弓
		shengji1 = (ImageButton) findViewById(R.id.imageButton1);// 精度等级
		shengji2 = (ImageButton) findViewById(R.id.imageButton2);// 耐力等级
		shengji3 = (ImageButton) findViewById(R.id.imageButton3);
		shengji4 = (ImageButton) findViewById(R.id.imageButton4);// 锐士等级
		guan11 = (Button) findViewById(R.id.button7);// 关卡
		guan12 = (Button) findViewById(R.id.button8);
		guan13 = (Button) findViewById(R.id.button9);
		guan14 = (Button) findViewById(R.id.button10);
		guan21 = (Button) findViewById(R.id.button11);
		guan22 = (Button) findViewById(R.id.button12);
		guan23 = (Button) findViewById(R.id.button13);
		guan24 = (Button) findViewById(R.id.button14);
		qu1 = (Button) findViewById(R.id.button15);
		qu2 = (Button) findViewById(R.id.button16);
		qu3 = (Button) findViewById(R.id.button17);
		xinshou = (Button) findViewById(R.id.button18);// 关卡难度
		laoshou = (Button) findViewById(R.id.button26);
		gaoshou = (Button) findViewById(R.id.button27);
		dashen = (Button) findViewById(R.id.button28);
		xiayiguan = (Button) findViewById(R.id.button22);// 开启下一关
		chongshi = (Button) findViewById(R.id.button21);// 重试
		fanhuishu = (Button) findViewById(R.id.button23);// 回到书页
		out1 = (Button) findViewById(R.id.button30);// 彻底退出
		gameshuo = (Button) findViewById(R.id.button25);// 游戏说明
		shaichengan = (Button) findViewById(R.id.button29);// 晒成绩
		shuofan = (Button) findViewById(R.id.button40);// 说明返回

		jueselvxian = (TextView) findViewById(R.id.textView3);// 角色等级
		jingyanxian = (TextView) findViewById(R.id.textView4);// 经验
		jingdulvxian = (TextView) findViewById(R.id.textView5);
		naililvxian = (TextView) findViewById(R.id.textView6);
		bililvxian = (TextView) findViewById(R.id.textView7);
		ruishilvxian = (TextView) findViewById(R.id.textView11);// 锐士
		shudianxian = (TextView) findViewById(R.id.textView12);// 属性点
		zongfenxian = (TextView) findViewById(R.id.textView10);// 总分
		defenxian = (TextView) findViewById(R.id.textView1);
		pijia = (TextView) findViewById(R.id.textView8);
		baxinxian = (TextView) findViewById(R.id.textView13);// 靶心信息
		jianxian = (TextView) findViewById(R.id.textView16);// 剩余箭数
		tishi = (TextView) findViewById(R.id.textView17);// 提示信息
		muchengxian = (TextView) findViewById(R.id.textView18);
		wanchengxian = (TextView) findViewById(R.id.textView19);

		caibeijing = (ImageView) findViewById(R.id.imageView25);
		shubeijing = (ImageView) findViewById(R.id.imageView21);// 属性菜单背景
		zhubeijing = (ImageView) findViewById(R.id.imageView1);
		bazi = (ImageView) findViewById(R.id.imageView3);// 靶子
		bazijia = (ImageView) findViewById(R.id.imageView2);
		dangban = (ImageView) findViewById(R.id.imageView38);// 挡板
		zhunxing1 = (ImageView) findViewById(R.id.imageView17);
		zhunxing2 = (ImageView) findViewById(R.id.imageView19);
		zhunxing3 = (ImageView) findViewById(R.id.imageView18);
		zhunxing4 = (ImageView) findViewById(R.id.imageView20);// 准星
		lagongdongzuo = (ImageView) findViewById(R.id.imageView16);// 拉弓动作
		zhongjianxian01 = (ImageView) findViewById(R.id.imageView4);
		zhongjianxian02 = (ImageView) findViewById(R.id.imageView5);
		zhongjianxian03 = (ImageView) findViewById(R.id.imageView6);
		zhongjianxian04 = (ImageView) findViewById(R.id.imageView7);
		zhongjianxian05 = (ImageView) findViewById(R.id.imageView8);
		zhongjianxian06 = (ImageView) findViewById(R.id.imageView9);
		zhongjianxian07 = (ImageView) findViewById(R.id.imageView10);
		zhongjianxian08 = (ImageView) findViewById(R.id.imageView11);
		zhongjianxian09 = (ImageView) findViewById(R.id.imageView12);
		zhongjianxian10 = (ImageView) findViewById(R.id.imageView13);
		zhongjianxian11 = (ImageView) findViewById(R.id.imageView14);
		zhongjianxian12 = (ImageView) findViewById(R.id.imageView15);
		zhongjianxian13 = (ImageView) findViewById(R.id.imageView32);
		zhongjianxian14 = (ImageView) findViewById(R.id.imageView33);
		zhongjianxian15 = (ImageView) findViewById(R.id.imageView34);
		zhongjianxian16 = (ImageView) findViewById(R.id.imageView35);
		zhongjianxian17 = (ImageView) findViewById(R.id.imageView36);
		zhongjianxian18 = (ImageView) findViewById(R.id.imageView37);
		fengxianshi1 = (ImageView) findViewById(R.id.imageView22);// 风向
		fengxianshi2 = (ImageView) findViewById(R.id.imageView23);
		nailixian = (ImageView) findViewById(R.id.imageView24);// 耐力
		kuangxian = (ImageView) findViewById(R.id.imageView39);// 框显
		shuomingtu = (ImageView) findViewById(R.id.imageView41);// 说明
		yingzi = (ImageView) findViewById(R.id.imageView43);// 影子

		// daxiao2 is set only here. At 15 it makes daxiao2 * (1 + daxiao3) / 15 equal 1 + daxiao3
		// in the background formulas, and the pivot term 650 * daxiao2 / 30 equals 325.
		daxiao2 = 15; // 缩放系数（必要）

		lsn = new SensorEventListener() {
			// SensorManager.DATA_X, DATA_Y and DATA_Z index 0, 1 and 2 of e.values. For example y
			// = 1.2 gives y1 = 60, which is outside the -40..40 dead zone and moves yt.
			public void onSensorChanged(SensorEvent e) {
				if (xunlian == 1) {
					x = e.values[SensorManager.DATA_X];
					y = e.values[SensorManager.DATA_Y];
					z = e.values[SensorManager.DATA_Z];
					x1 = x * 50;
					y1 = y * 50;
					z1 = z * 50;
				}
				// While play is stopped only x, y and z are overwritten. x1, y1 and z1 keep their
				// last scaled values, and those are what the Timer task reads.
				if (xunlian == 0) {
					x = 0;
					y = 0;
					z = 440;
				}
			}

			public void onAccuracyChanged(Sensor s, int accuracy) {
			}
		};
		// registerListener without a Handler delivers events on the main thread, so lsn and the
		// game Handler take turns on the same thread.
		sensorMgr.registerListener(lsn, sensor,
				SensorManager.SENSOR_DELAY_GAME);

		// The no-argument Handler is created in onCreate, so it binds to the main thread's Looper
		// and all per-tick view work runs there. Each empty Message from the Timer task triggers
		// one full pass of handleMessage.
		final Handler handler = new Handler() {
			public void handleMessage(Message message) {
				super.handleMessage(message);

				// Resting crosshair layout. At jingdulv 3 the marks sit at y 213 and 247 and at x
				// 423 and 457. Each level moves every mark by 1, so each pair closes by 2 pixels
				// per level.
				zhunxingx1 = 450;// 定位瞄准器
				zhunxingx2 = 450;
				zhunxingy3 = 240;
				zhunxingy4 = 240;
				zhunxingy1 = jingdulv + 210;
				zhunxingy2 = 250 - jingdulv;
				zhunxingx3 = jingdulv + 420;
				zhunxingx4 = 460 - jingdulv;
				// With yidong set, the four marks slide from the wider start points to the resting
				// ones. At jingdulv 0 the top mark moves from y 170 to 210 over 1000 ms; at
				// jingdulv 7 it moves from 156 to 217 over 475 ms.
				if (yidong > 0) {// 拉弓之后重新定位准星
					zhunxingx1 = 450;
					zhunxingy1 = jingdulv + 210;
					zhunxingy12 = 170 - jingdulv * 2;// 收紧准星
					TranslateAnimation anim21 = new TranslateAnimation(
							zhunxingx1, zhunxingx1, zhunxingy12, zhunxingy1);
					anim21.setDuration(1000 - jingdulv * 75);
					anim21.setFillAfter(true);
					zhunxing1.startAnimation(anim21);
					zhunxingx2 = 450;
					zhunxingy2 = 250 - jingdulv;
					zhunxingy22 = 290 - jingdulv * 2;// 收紧准星
					TranslateAnimation anim22 = new TranslateAnimation(
							zhunxingx2, zhunxingx2, zhunxingy22, zhunxingy2);
					anim22.setDuration(1000 - jingdulv * 75);
					anim22.setFillAfter(true);
					zhunxing2.startAnimation(anim22);
					zhunxingx3 = jingdulv + 420;
					zhunxingx32 = jingdulv * 2 + 380;// 收紧准星
					zhunxingy3 = 240;
					TranslateAnimation anim23 = new TranslateAnimation(
							zhunxingx32, zhunxingx3, zhunxingy3, zhunxingy3);
					anim23.setDuration(1000 - jingdulv * 75);
					anim23.setFillAfter(true);
					zhunxing3.startAnimation(anim23);
					zhunxingx4 = 460 - jingdulv;
					zhunxingx42 = 500 - jingdulv * 2;// 收紧准星
					zhunxingy4 = 240;
					TranslateAnimation anim24 = new TranslateAnimation(
							zhunxingx42, zhunxingx4, zhunxingy4, zhunxingy4);
					anim24.setDuration(1000 - jingdulv * 75);
					anim24.setFillAfter(true);
					zhunxing4.startAnimation(anim24);
					// guding above 0 limits the closing animation to this one tick by clearing
					// both flags. The values assigned just after are not read again before the
					// next tick reassigns them.
					if (guding > 0) {
						guding = 0;
						yidong = 0;
						zhunxingy1 = 160;
						zhunxingy2 = 200;
						zhunxingx3 = 370;
						zhunxingx4 = 420;
					}
				}

				// Example: with daxiao3 0, xt 200, yt -100 and no motion or sway, beix = 480 +
				// (200 - 200) = 480 and beiy = 1100 + (-100 - 550) = 450. A daxiao3 of 0.2
				// multiplies both movement terms by 1.2.
				beix = 480 // 原点（必要）
						+ daxiao2 * (1 + daxiao3) / 15 * (xt - 200 + yundong1x) // 原有移动
						+ shouzhenx2 * daxiao2 * (1 + daxiao3) / 15; // 震动
				beiy = 1100// 原点（必要）
						+ daxiao2 * (1 + daxiao3) / 15 * (yt - 550) // 原有移动
						+ shouzheny2 * daxiao2 * (1 + daxiao3) / 15; // 震动
				// TranslateAnimation takes fromX, toX, fromY, toY, so beiy moves the background
				// horizontally and beix vertically. A 1 ms duration with fill-after holds the view
				// at that place until the next tick.
				TranslateAnimation anim2 = new TranslateAnimation(beiy,// 背景移动
						beiy, beix, beix);
				anim2.setDuration(1);
				anim2.setFillAfter(true);
				zhubeijing.startAnimation(anim2);
				// Scales by 1 + daxiao3 around a pivot offset from the translation. startAnimation
				// replaces a view's current animation, so on zhubeijing only the set started last
				// stays in effect.
				ScaleAnimation scaleAnimation2 = new ScaleAnimation(
						daxiao2 * (1 + daxiao3) / 15, daxiao2 * (1 + daxiao3)
								/ 15, daxiao2 * (1 + daxiao3) / 15, daxiao2
								* (1 + daxiao3) / 15, beiy + 650 * daxiao2 / 30,// 缩放系数（必要）
						beix + 480 * daxiao2 / 15);
				scaleAnimation2.setDuration(1);
				zhubeijing.startAnimation(scaleAnimation2);// 背景缩放
				// Translation and scale are combined in one AnimationSet because each
				// startAnimation call replaces the previous one. The two single calls above are
				// overridden within the same tick.
				AnimationSet animationSet2 = new AnimationSet(true);
				animationSet2.addAnimation(anim2);
				animationSet2.addAnimation(scaleAnimation2);
				zhubeijing.startAnimation(animationSet2);// 背景移动加缩放
				// Example for level 1 with xt 200, yt -100, no zoom, motion or sway: bazix = 200 +
				// 225 - 65 = 360 and baziy = -100 + 450 + 33 = 383. Zoom multiplies the aim, sway,
				// motion and level-offset terms but not the fixed origins.
				bazix = (xt + shouzhenx2 + yundong1x) * (1 + daxiao3)
						+ 225
						- shedingx * (1 + daxiao3); // 靶子
				baziy = (yt + shouzheny2 + yundong1y) * (1 + daxiao3)
						+ 450 + shedingy * (1 + daxiao3); // 靶子
				bajiax = (xt + shouzhenx2 + yundong1x) * (1 + daxiao3)
						+ 470 - shedingx * (1 + daxiao3); // 靶架
				bajiay = (yt + shouzheny2 + yundong1y) * (1 + daxiao3)
						+ 440 + shedingy * (1 + daxiao3); // 靶架
				dangbanx = (xt + shouzhenx2 + yundong1x) * (1 + daxiao3)
						+ 580 - shedingx * (1 + daxiao3); // 挡板
				// dangbany and the board's pivot dangbanr leave out yundong1y. The board therefore
				// follows the target's horizontal motion term but not the yuny motion.
				dangbany = (yt + shouzheny2) * (1 + daxiao3) - 90
						+ shedingy * (1 + daxiao3); // 挡板
				dangbanr = (yt + shouzheny2) * (1 + daxiao3) + 450
						+ shedingy * (1 + daxiao3); // 挡板缩放中心
				TranslateAnimation anim27 = new TranslateAnimation(baziy, baziy,
						bazix, bazix);
				anim27.setFillAfter(true);
				bazi.startAnimation(anim27);
				TranslateAnimation anim28 = new TranslateAnimation(bajiay,
						bajiay, bajiax, bajiax);
				anim28.setFillAfter(true);
				bazijia.startAnimation(anim28);
				TranslateAnimation anim29 = new TranslateAnimation(dangbany,
						dangbany, dangbanx, dangbanx);
				anim29.setFillAfter(true);
				dangban.startAnimation(anim29);
				// Shared target scale of daxiao1 * (1 + daxiao3) / 100: level 1 without zoom
				// scales by 0.4 and level 4 by 0.15. Its pivot shifts by 110 * daxiao1 * daxiao3 /
				// 100, which is 0 without zoom. The same instance goes into the target, the stand
				// and every marker.
				ScaleAnimation scaleAnimation = new ScaleAnimation(daxiao1
						* (1 + daxiao3) / 100, daxiao1 * (1 + daxiao3) / 100,
						daxiao1 * (1 + daxiao3) / 100, daxiao1
								* (1 + daxiao3) / 100, baziy - 110 * daxiao1
								* daxiao3 / 100, bazix - 110 * daxiao1
								* daxiao3 / 100);
				// 缩放系数（必要）
				bazi.startAnimation(scaleAnimation);// 靶子[倍镜]
				bazijia.startAnimation(scaleAnimation);// 靶架[倍镜]

				zhongjianxian01.startAnimation(scaleAnimation);
				zhongjianxian02.startAnimation(scaleAnimation);
				zhongjianxian03.startAnimation(scaleAnimation);
				zhongjianxian04.startAnimation(scaleAnimation);
				zhongjianxian05.startAnimation(scaleAnimation);
				zhongjianxian06.startAnimation(scaleAnimation);
				zhongjianxian07.startAnimation(scaleAnimation);
				zhongjianxian08.startAnimation(scaleAnimation);
				zhongjianxian09.startAnimation(scaleAnimation);
				zhongjianxian10.startAnimation(scaleAnimation);
				zhongjianxian11.startAnimation(scaleAnimation);
				zhongjianxian12.startAnimation(scaleAnimation);
				zhongjianxian13.startAnimation(scaleAnimation);
				zhongjianxian14.startAnimation(scaleAnimation);
				zhongjianxian15.startAnimation(scaleAnimation);
				zhongjianxian16.startAnimation(scaleAnimation);
				zhongjianxian17.startAnimation(scaleAnimation);
				zhongjianxian18.startAnimation(scaleAnimation);

				// The board uses the same factor but pivots on dangbanr, so it scales about its
				// own row instead of the target's.
				ScaleAnimation scaleAnimation3 = new ScaleAnimation(daxiao1
						* (1 + daxiao3) / 100, daxiao1 * (1 + daxiao3) / 100,
						daxiao1 * (1 + daxiao3) / 100, daxiao1
								* (1 + daxiao3) / 100, dangbanr - 110 * daxiao1
								* daxiao3 / 100, bazix - 110 * daxiao1
								* daxiao3 / 100);
				// 缩放系数（必要）
				dangban.startAnimation(scaleAnimation3);// 挡板[倍镜]
				// Final per-view sets for the target, the stand and the board. They override the
				// separate translate and scale calls made above in this tick.
				AnimationSet animationSet = new AnimationSet(true);
				animationSet.addAnimation(anim27);
				animationSet.addAnimation(scaleAnimation);
				bazi.startAnimation(animationSet);// 靶子移动加缩放
				AnimationSet animationSet1 = new AnimationSet(true);
				animationSet1.addAnimation(anim28);
				animationSet1.addAnimation(scaleAnimation);
				bazijia.startAnimation(animationSet1);// 靶架移动加缩放
				AnimationSet animationSet3 = new AnimationSet(true);
				animationSet3.addAnimation(anim29);
				animationSet3.addAnimation(scaleAnimation3);
				dangban.startAnimation(animationSet3);

				// A marker's translation is its stored offset times 100 / daxiao1, added to the
				// target position; for daxiao1 40 an offset of 10 becomes 25. While no hit is
				// counted the x offsets are 100000, which puts these views far off screen.
				TranslateAnimation anim01 = new TranslateAnimation(baziy + jianxiany01
						* (100 / daxiao1),// 中箭位置
						baziy + jianxiany01 * (100 / daxiao1), bazix + jianxianx01
								* (100 / daxiao1), bazix + jianxianx01
								* (100 / daxiao1));
				anim01.setDuration(1);
				anim01.setFillAfter(true);
				zhongjianxian01.startAnimation(anim01);
				TranslateAnimation anim02 = new TranslateAnimation(baziy + jianxiany02
						* (100 / daxiao1),
						baziy + jianxiany02 * (100 / daxiao1), bazix + jianxianx02
								* (100 / daxiao1), bazix + jianxianx02
								* (100 / daxiao1));
				anim02.setDuration(1);
				anim02.setFillAfter(true);
				zhongjianxian02.startAnimation(anim02);
				TranslateAnimation anim03 = new TranslateAnimation(baziy + jianxiany03
						* (100 / daxiao1),
						baziy + jianxiany03 * (100 / daxiao1), bazix + jianxianx03
								* (100 / daxiao1), bazix + jianxianx03
								* (100 / daxiao1));
				anim03.setDuration(1);
				anim03.setFillAfter(true);
				zhongjianxian03.startAnimation(anim03);
				TranslateAnimation anim04 = new TranslateAnimation(baziy + jianxiany04
						* (100 / daxiao1),
						baziy + jianxiany04 * (100 / daxiao1), bazix + jianxianx04
								* (100 / daxiao1), bazix + jianxianx04
								* (100 / daxiao1));
				anim04.setDuration(1);
				anim04.setFillAfter(true);
				zhongjianxian04.startAnimation(anim04);
				TranslateAnimation anim05 = new TranslateAnimation(baziy + jianxiany05
						* (100 / daxiao1),
						baziy + jianxiany05 * (100 / daxiao1), bazix + jianxianx05
								* (100 / daxiao1), bazix + jianxianx05
								* (100 / daxiao1));
				anim05.setDuration(1);
				anim05.setFillAfter(true);
				zhongjianxian05.startAnimation(anim05);
				TranslateAnimation anim06 = new TranslateAnimation(baziy + jianxiany06
						* (100 / daxiao1),
						baziy + jianxiany06 * (100 / daxiao1), bazix + jianxianx06
								* (100 / daxiao1), bazix + jianxianx06
								* (100 / daxiao1));
				anim06.setDuration(1);
				anim06.setFillAfter(true);
				zhongjianxian06.startAnimation(anim06);
				TranslateAnimation anim07 = new TranslateAnimation(baziy + jianxiany07
						* (100 / daxiao1),
						baziy + jianxiany07 * (100 / daxiao1), bazix + jianxianx07
								* (100 / daxiao1), bazix + jianxianx07
								* (100 / daxiao1));
				anim07.setDuration(1);
				anim07.setFillAfter(true);
				zhongjianxian07.startAnimation(anim07);
				TranslateAnimation anim08 = new TranslateAnimation(baziy + jianxiany08
						* (100 / daxiao1),
						baziy + jianxiany08 * (100 / daxiao1), bazix + jianxianx08
								* (100 / daxiao1), bazix + jianxianx08
								* (100 / daxiao1));
				anim08.setDuration(1);
				anim08.setFillAfter(true);
				zhongjianxian08.startAnimation(anim08);
				TranslateAnimation anim09 = new TranslateAnimation(baziy + jianxiany09
						* (100 / daxiao1),
						baziy + jianxiany09 * (100 / daxiao1), bazix + jianxianx09
								* (100 / daxiao1), bazix + jianxianx09
								* (100 / daxiao1));
				anim09.setDuration(1);
				anim09.setFillAfter(true);
				zhongjianxian09.startAnimation(anim09);
				TranslateAnimation anim10 = new TranslateAnimation(baziy + jianxiany10
						* (100 / daxiao1),
						baziy + jianxiany10 * (100 / daxiao1), bazix + jianxianx10
								* (100 / daxiao1), bazix + jianxianx10
								* (100 / daxiao1));
				anim10.setDuration(1);
				anim10.setFillAfter(true);
				zhongjianxian10.startAnimation(anim10);
				TranslateAnimation anim11 = new TranslateAnimation(baziy + jianxiany11
						* (100 / daxiao1),
						baziy + jianxiany11 * (100 / daxiao1), bazix + jianxianx11
								* (100 / daxiao1), bazix + jianxianx11
								* (100 / daxiao1));
				anim11.setDuration(1);
				anim11.setFillAfter(true);
				zhongjianxian11.startAnimation(anim11);
				TranslateAnimation anim12 = new TranslateAnimation(baziy + jianxiany12
						* (100 / daxiao1),
						baziy + jianxiany12 * (100 / daxiao1), bazix + jianxianx12
								* (100 / daxiao1), bazix + jianxianx12
								* (100 / daxiao1));
				anim12.setDuration(1);
				anim12.setFillAfter(true);
				zhongjianxian12.startAnimation(anim12);
				TranslateAnimation anim13 = new TranslateAnimation(baziy + jianxiany13
						* (100 / daxiao1),
						baziy + jianxiany13 * (100 / daxiao1), bazix + jianxianx13
								* (100 / daxiao1), bazix + jianxianx13
								* (100 / daxiao1));
				anim13.setDuration(1);
				anim13.setFillAfter(true);
				zhongjianxian13.startAnimation(anim13);
				TranslateAnimation anim14 = new TranslateAnimation(baziy + jianxiany14
						* (100 / daxiao1),
						baziy + jianxiany14 * (100 / daxiao1), bazix + jianxianx14
								* (100 / daxiao1), bazix + jianxianx14
								* (100 / daxiao1));
				anim14.setDuration(1);
				anim14.setFillAfter(true);
				zhongjianxian14.startAnimation(anim14);
				TranslateAnimation anim15 = new TranslateAnimation(baziy + jianxiany15
						* (100 / daxiao1),
						baziy + jianxiany15 * (100 / daxiao1), bazix + jianxianx15
								* (100 / daxiao1), bazix + jianxianx15
								* (100 / daxiao1));
				anim15.setDuration(1);
				anim15.setFillAfter(true);
				zhongjianxian15.startAnimation(anim15);
				TranslateAnimation anim16 = new TranslateAnimation(baziy + jianxiany16
						* (100 / daxiao1),
						baziy + jianxiany16 * (100 / daxiao1), bazix + jianxianx16
								* (100 / daxiao1), bazix + jianxianx16
								* (100 / daxiao1));
				anim16.setDuration(1);
				anim16.setFillAfter(true);
				zhongjianxian16.startAnimation(anim16);
				TranslateAnimation anim17 = new TranslateAnimation(baziy + jianxiany17
						* (100 / daxiao1),
						baziy + jianxiany17 * (100 / daxiao1), bazix + jianxianx17
								* (100 / daxiao1), bazix + jianxianx17
								* (100 / daxiao1));
				anim17.setDuration(1);
				anim17.setFillAfter(true);
				zhongjianxian17.startAnimation(anim17);
				TranslateAnimation anim18 = new TranslateAnimation(baziy + jianxiany18
						* (100 / daxiao1),
						baziy + jianxiany18 * (100 / daxiao1), bazix + jianxianx18
								* (100 / daxiao1), bazix + jianxianx18
								* (100 / daxiao1));
				anim18.setDuration(1);
				anim18.setFillAfter(true);
				zhongjianxian18.startAnimation(anim18);

				// Moving-target modes by level: 5..8 and 13..16 set yuny only, 17 and up set yunx,
				// and 21..24 also set yuny. The flags are cleared only while the menu is shown, so
				// a mode set here carries over until the menu appears.
				if (guanqiashu > 4 && guanqiashu < 9) {
					yunx = 0;
					yuny = 1;
				}
				if (guanqiashu > 12 && guanqiashu < 17) {
					yunx = 0;
					yuny = 1;
				}
				if (guanqiashu > 16) {
					yunx = 1;
					if (guanqiashu > 20 && guanqiashu < 25) {
						yunx = 1;
						yuny = 1;
					}
				}

				// Horizontal motion loops over 100 ticks while playing. Phase 0 does nothing,
				// phases 1..49 add 1 and phases 50..99 subtract 1, so each cycle ends one unit
				// lower than it began. When not playing the phase resets to 0, but the offset
				// keeps its value.
				if (yunx == 1) {
					if (xunlian > 0 && yunshi1 < 100)
						yunshi1 = yunshi1 + 1;// 运动情况
					if (xunlian > 0 && yunshi1 > 99)
						yunshi1 = 0;
					if (xunlian < 1)
						yunshi1 = 0;
					if (yunshi1 > 0 && yunshi1 < 50)
						yundong1x = yundong1x + 1;
					if (yunshi1 > 49 && yunshi1 < 100)
						yundong1x = yundong1x - 1;
				}
				// Vertical motion loops over 200 ticks with a step of 1.5 * daxiao1 / 40 (1.5 for
				// size 40, 0.5625 for size 15). There are 49 steps up, 100 down and 50 up, so each
				// cycle ends one step lower than it began.
				if (yuny == 1) {
					if (xunlian > 0 && yunshi2 < 200)
						yunshi2 = yunshi2 + 1;// 运动情况
					if (xunlian > 0 && yunshi2 > 199)
						yunshi2 = 0;
					if (xunlian < 1)
						yunshi2 = 0;
					if (yunshi2 > 0 && yunshi2 < 50)
						yundong1y = (float) (yundong1y + 1.5 * daxiao1 / 40);
					if (yunshi2 > 49 && yunshi2 < 150)
						yundong1y = (float) (yundong1y - 1.5 * daxiao1 / 40);
					if (yunshi2 > 149 && yunshi2 < 200)
						yundong1y = (float) (yundong1y + 1.5 * daxiao1 / 40);
				}

				// Draw progress advances only while the button is held and stamina remains. The
				// tip text is set on every tick once progress passes 250.
				if (lagongqi == 1 && lagongshi < 251 && nailizhi > 0)
					lagongshi = lagongshi + 4;
				if (lagongshi > 250) {
					tishi.setText("弓满弦!");
				}

				// Running out of stamina mid-draw cancels the draw the same way a release does,
				// but without firing. nailizhi only goes below 0 when a drain step crosses 0,
				// because draining stops once it is no longer positive.
				if (nailizhi < 0 && lagongqi == 1) {
					yidong = 1;
					guding = 0;
					szqidong = 0;
					mzshijian2 = 0;
					szcanshu3 = 0;
					lagongqi = 0;
					lagongdongzuo.setImageResource(R.drawable.lagongtu00);
					lagongshi = 0;
				}// 没力气了取消操作，重置
				
				// Stamina rates use int division on naililv. Refill is 0.03 * (naililv / 4 + 2):
				// 0.06 per tick for levels 0..3 and 0.09 for 4..7. Drain is 0.03 * (8 - naililv /
				// 2): from 0.24 at level 0 down to 0.15 at levels 6 and 7. At level 0 a full 120
				// lasts 500 drawing ticks, about 10 s.
				if (nailizhi < naililv * 25 + 120 && lagongqi == 0)
					nailizhi = (float) (nailizhi + 0.03 * (naililv / 4 + 2));
				if (lagongqi == 1 && nailizhi > 0)
					nailizhi = (float) (nailizhi - 0.03 * (8 - naililv / 2));
				// The bar offset is 357 + 98 * (1 - nailizhi / max): full gives 357, half gives
				// 406 and empty gives 455. It is passed as the vertical delta.
				TranslateAnimation anim41 = new TranslateAnimation(0, 0, 357 + 98
						* (1 - nailizhi / (naililv * 25 + 120)), 357 + 98
						* (1 - nailizhi / (naililv * 25 + 120)));// 耐力条
				anim41.setDuration(1);
				anim41.setFillAfter(true);
				nailixian.startAnimation(anim41);

				// fengcan1 is (int)(1 + random * 2), so 1 or 2, and it is picked when fengshijian
				// reaches 1, once per 600 ticks (12 s). fengcan2 then becomes (int)(random * 5),
				// i.e. 0..4. chongshi resets fengcan2 to 0, so on levels 1..8 shots carry no wind
				// even if fengxiang kept a sign from an earlier level.
				if (guanqiashu > 8) {
					if (fengshijian < 600)
						fengshijian = fengshijian + 1;
					if (fengshijian > 599)
						fengshijian = 0;
					if (fengshijian == 1)
						fengcan1 = (int) (1 + Math.random() * (3 - 1));
					if (fengcan1 > 0) {
						fengcan2 = (int) (Math.random() * 5);
						if (fengcan1 == 1)
							fengxiang = 1;
						if (fengcan1 == 2)
							fengxiang = -1;
						fengcan1 = 0;
					}
					if (fengxiang == 1) {
						fengxianshi2.setImageResource(R.drawable.fengkong);
						if (fengcan2 == 0)
							fengxianshi1.setImageResource(R.drawable.fengyou1);
						if (fengcan2 == 1)
							fengxianshi1.setImageResource(R.drawable.fengyou2);
						if (fengcan2 == 2)
							fengxianshi1.setImageResource(R.drawable.fengyou3);
						if (fengcan2 == 3)
							fengxianshi1.setImageResource(R.drawable.fengyou4);
						if (fengcan2 == 4)
							fengxianshi1.setImageResource(R.drawable.fengyou5);
					}
					if (fengxiang == -1) {
						fengxianshi1.setImageResource(R.drawable.fengkong);
						if (fengcan2 == 0)
							fengxianshi2.setImageResource(R.drawable.fengzuo1);
						if (fengcan2 == 1)
							fengxianshi2.setImageResource(R.drawable.fengzuo2);
						if (fengcan2 == 2)
							fengxianshi2.setImageResource(R.drawable.fengzuo3);
						if (fengcan2 == 3)
							fengxianshi2.setImageResource(R.drawable.fengzuo4);
						if (fengcan2 == 4)
							fengxianshi2.setImageResource(R.drawable.fengzuo5);
					}
				}
				// Flight length is 1.25 * (50 - daxiao1), compared against the int counter. For
				// daxiao1 40 the landing comes when fangjianyan reaches 12; for 31 at 24, for 22
				// at 35 and for 15 at 43. zhonglix and fengpianyi grow once per tick until then.
				if (fangjianqi == 1) {

					if (fangjianyan < 1.25 * (50 - daxiao1)) {
						fangjianyan = fangjianyan + 1;// 箭的飞行时间
						zhonglix = (float) (zhonglix + 0.5);// 重力
						fengpianyi = fengpianyi + fengxiang * 2 * fengcan2;
					}
					// The spread radius is random below 10 - 0.8 * jingdulv: 10 at level 0, 4.4 at
					// level 7. Without zoom the base point for daxiao1 40 is x 70 + 105 = 175 plus
					// zhonglix and y 390 plus fengpianyi / 10, with the spread added to both.
					if (fangjianyan > 1.25 * (50 - daxiao1) - 1) {
						luodianr = (float) (Math.random() * (10 - 0.8 * jingdulv));
						luodianjiao = (float) (Math.random() * 360);

						if (daxiao3 == 0f) {
							luodianx = (float) (70 + (100 - daxiao1) / 20 * 35
									+ luodianr * Math.cos(luodianjiao)
									+ zhonglix);
							luodiany = (float) (285 + (100 - daxiao1) / 20 * 35
									+ luodianr * Math.sin(luodianjiao)
									+ fengpianyi / 10);
						}
						// With zoom on, both coordinates of the base point drop by 25 * daxiao1 /
						// 100 plus 5 per ruishilv level. For daxiao1 40 and ruishilv 3 that is 10
						// + 15 = 25.
						if (daxiao3 > 0f) {
							luodianx = (float) (70 + (100 - daxiao1) / 20 * 35
									- (25 * (daxiao1 / 100))
									- ruishilv * 5
									+ luodianr * Math.cos(luodianjiao)
									+ zhonglix);
							luodiany = (float) (285 + (100 - daxiao1) / 20 * 35
									- (25 * (daxiao1 / 100))
									- ruishilv * 5
									+ fengpianyi / 10 + luodianr
									* Math.sin(luodianjiao));
						}

					}
				}
				
				// The ring test compares the squared distance from the landing point to the target
				// centre against radii r * daxiao1 * (1 + daxiao3) / 100, with r being 20, 40, 80,
				// 120 and 160. For daxiao1 40 without zoom these are 8, 16, 32, 48 and 64, so a
				// distance of 20 scores 6. A distance exactly on a boundary, or beyond 64, scores
				// nothing. The single & evaluates both sides and gives the same result as && here.
				if (fangjianqi == 1) {
					if (Math
							.pow(luodianx - bazix, 2)
							+ Math.pow(luodiany - baziy, 2) > Math.pow(120
							* daxiao1 * (1 + daxiao3) / 100, 2)
							& Math
									.pow(luodianx - bazix, 2)
									+ Math.pow(luodiany - baziy, 2) < Math
									.pow(160 * daxiao1 * (1 + daxiao3) / 100, 2)) {
						defen1 = 2;
						tishi.setText("2环!");
						tishiqi = 1;
					}
					if (Math
							.pow(luodianx - bazix, 2)
							+ Math.pow(luodiany - baziy, 2) > Math.pow(80
							* daxiao1 * (1 + daxiao3) / 100, 2)
							& Math
									.pow(luodianx - bazix, 2)
									+ Math.pow(luodiany - baziy, 2) < Math
									.pow(120 * daxiao1 * (1 + daxiao3) / 100, 2)) {
						defen1 = 4;
						tishi.setText("4环!");
						tishiqi = 1;
					}
					if (Math
							.pow(luodianx - bazix, 2)
							+ Math.pow(luodiany - baziy, 2) > Math.pow(40
							* daxiao1 * (1 + daxiao3) / 100, 2)
							& Math
									.pow(luodianx - bazix, 2)
									+ Math.pow(luodiany - baziy, 2) < Math
									.pow(80 * daxiao1 * (1 + daxiao3) / 100, 2)) {
						defen1 = 6;
						tishi.setText("6环!");
						tishiqi = 1;
					}
					if (Math
							.pow(luodianx - bazix, 2)
							+ Math.pow(luodiany - baziy, 2) > Math.pow(20
							* daxiao1 * (1 + daxiao3) / 100, 2)
							& Math
									.pow(luodianx - bazix, 2)
									+ Math.pow(luodiany - baziy, 2) < Math
									.pow(40 * daxiao1 * (1 + daxiao3) / 100, 2)) {
						defen1 = 8;
						tishi.setText("8环!");
						tishiqi = 1;
					}
					if ((Math
							.pow(luodianx - bazix, 2)
							+ Math.pow(luodiany - baziy, 2) < Math.pow(20
							* daxiao1 * (1 + daxiao3) / 100, 2))) {
						defen1 = 10;
						tishi.setText("正中靶心!");
						tishiqi = 1;
					}
					// zhongjiancishu rises only on a tick where a ring matched, and its new value
					// picks which marker slot takes the offset. Past 18, no slot is written.
					if (defen1 > 0)
						zhongjiancishu = zhongjiancishu + 1;// 命中次数
					if (zhongjiancishu == 1 && defen1 > 0) {
						zhongjianxian01.setVisibility(View.VISIBLE);
						jianxianx01 = (luodianx - bazix) / (1 + daxiao3);// 中箭位置
						jianxiany01 = (luodiany - baziy) / (1 + daxiao3);// 中箭位置
					}
					if (zhongjiancishu == 2 && defen1 > 0) {
						zhongjianxian02.setVisibility(View.VISIBLE);
						jianxianx02 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany02 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 3 && defen1 > 0) {
						zhongjianxian03.setVisibility(View.VISIBLE);
						jianxianx03 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany03 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 4 && defen1 > 0) {
						zhongjianxian04.setVisibility(View.VISIBLE);
						jianxianx04 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany04 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 5 && defen1 > 0) {
						zhongjianxian05.setVisibility(View.VISIBLE);
						jianxianx05 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany05 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 6 && defen1 > 0) {
						zhongjianxian06.setVisibility(View.VISIBLE);
						jianxianx06 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany06 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 7 && defen1 > 0) {
						zhongjianxian07.setVisibility(View.VISIBLE);
						jianxianx07 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany07 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 8 && defen1 > 0) {
						zhongjianxian08.setVisibility(View.VISIBLE);
						jianxianx08 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany08 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 9 && defen1 > 0) {
						zhongjianxian09.setVisibility(View.VISIBLE);
						jianxianx09 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany09 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 10 && defen1 > 0) {
						zhongjianxian10.setVisibility(View.VISIBLE);
						jianxianx10 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany10 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 11 && defen1 > 0) {
						zhongjianxian11.setVisibility(View.VISIBLE);
						jianxianx11 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany11 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 12 && defen1 > 0) {
						zhongjianxian12.setVisibility(View.VISIBLE);
						jianxianx12 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany12 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 13 && defen1 > 0) {
						zhongjianxian13.setVisibility(View.VISIBLE);
						jianxianx13 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany13 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 14 && defen1 > 0) {
						zhongjianxian14.setVisibility(View.VISIBLE);
						jianxianx14 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany14 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 15 && defen1 > 0) {
						zhongjianxian15.setVisibility(View.VISIBLE);
						jianxianx15 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany15 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 16 && defen1 > 0) {
						zhongjianxian16.setVisibility(View.VISIBLE);
						jianxianx16 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany16 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 17 && defen1 > 0) {
						zhongjianxian17.setVisibility(View.VISIBLE);
						jianxianx17 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany17 = (luodiany - baziy) / (1 + daxiao3);
					}
					if (zhongjiancishu == 18 && defen1 > 0) {
						zhongjianxian18.setVisibility(View.VISIBLE);
						jianxianx18 = (luodianx - bazix) / (1 + daxiao3);
						jianxiany18 = (luodiany - baziy) / (1 + daxiao3);
					}

					// Reset once the landing tick has been handled. luodianx and luodiany go back
					// to 0 so this landing point does not carry over to the next shot.
					if (fangjianyan > 1.25 * (50 - daxiao1) - 1) {
						fangjianyan = 0;// 复位
						fangjianqi = 0;// 复位
						fengpianyi = 0;// 复位
						luodianx = 0;
						luodiany = 0;
					}// 结束现在射箭程序
					// defen1 is added to both the round total defen2 and the shown total defen3
					// and then cleared, so a tick with no ring match adds 0. baxinshu counts
					// 10-point hits.
					if (defen1 == 10)
						baxinshu = baxinshu + 1;
					defen2 = defen2 + defen1;
					defen3 = defen3 + defen1;
					defen1 = 0;
				}
				// Parking only the x offsets is enough to move every marker out of view, since
				// they feed each marker's vertical delta.
				if (zhongjiancishu == 0) {
					jianxianx01 = 100000;// 未中箭时移出画面
					jianxianx02 = 100000;
					jianxianx03 = 100000;
					jianxianx04 = 100000;
					jianxianx05 = 100000;
					jianxianx06 = 100000;
					jianxianx07 = 100000;
					jianxianx08 = 100000;
					jianxianx09 = 100000;
					jianxianx10 = 100000;
					jianxianx11 = 100000;
					jianxianx12 = 100000;
					jianxianx13 = 100000;
					jianxianx14 = 100000;
					jianxianx15 = 100000;
					jianxianx16 = 100000;
					jianxianx17 = 100000;
					jianxianx18 = 100000;
				}
				// Each marker gets its own set combining its translation with the shared target
				// scale. This replaces the separate starts made above in the same tick.
				AnimationSet animationSet01 = new AnimationSet(true);
				animationSet01.addAnimation(anim01);
				animationSet01.addAnimation(scaleAnimation);
				zhongjianxian01.startAnimation(animationSet01);
				AnimationSet animationSet02 = new AnimationSet(true);
				animationSet02.addAnimation(anim02);
				animationSet02.addAnimation(scaleAnimation);
				zhongjianxian02.startAnimation(animationSet02);
				AnimationSet animationSet03 = new AnimationSet(true);
				animationSet03.addAnimation(anim03);
				animationSet03.addAnimation(scaleAnimation);
				zhongjianxian03.startAnimation(animationSet03);
				AnimationSet animationSet04 = new AnimationSet(true);
				animationSet04.addAnimation(anim04);
				animationSet04.addAnimation(scaleAnimation);
				zhongjianxian04.startAnimation(animationSet04);
				AnimationSet animationSet05 = new AnimationSet(true);
				animationSet05.addAnimation(anim05);
				animationSet05.addAnimation(scaleAnimation);
				zhongjianxian05.startAnimation(animationSet05);
				AnimationSet animationSet06 = new AnimationSet(true);
				animationSet06.addAnimation(anim06);
				animationSet06.addAnimation(scaleAnimation);
				zhongjianxian06.startAnimation(animationSet06);
				AnimationSet animationSet07 = new AnimationSet(true);
				animationSet07.addAnimation(anim07);
				animationSet07.addAnimation(scaleAnimation);
				zhongjianxian07.startAnimation(animationSet07);
				AnimationSet animationSet08 = new AnimationSet(true);
				animationSet08.addAnimation(anim08);
				animationSet08.addAnimation(scaleAnimation);
				zhongjianxian08.startAnimation(animationSet08);
				AnimationSet animationSet09 = new AnimationSet(true);
				animationSet09.addAnimation(anim09);
				animationSet09.addAnimation(scaleAnimation);
				zhongjianxian09.startAnimation(animationSet09);
				AnimationSet animationSet10 = new AnimationSet(true);
				animationSet10.addAnimation(anim10);
				animationSet10.addAnimation(scaleAnimation);
				zhongjianxian10.startAnimation(animationSet10);
				AnimationSet animationSet11 = new AnimationSet(true);
				animationSet11.addAnimation(anim11);
				animationSet11.addAnimation(scaleAnimation);
				zhongjianxian11.startAnimation(animationSet11);
				AnimationSet animationSet12 = new AnimationSet(true);
				animationSet12.addAnimation(anim12);
				animationSet12.addAnimation(scaleAnimation);
				zhongjianxian12.startAnimation(animationSet12);
				AnimationSet animationSet13 = new AnimationSet(true);
				animationSet13.addAnimation(anim13);
				animationSet13.addAnimation(scaleAnimation);
				zhongjianxian13.startAnimation(animationSet13);
				AnimationSet animationSet14 = new AnimationSet(true);
				animationSet14.addAnimation(anim14);
				animationSet14.addAnimation(scaleAnimation);
				zhongjianxian14.startAnimation(animationSet14);
				AnimationSet animationSet15 = new AnimationSet(true);
				animationSet15.addAnimation(anim15);
				animationSet15.addAnimation(scaleAnimation);
				zhongjianxian15.startAnimation(animationSet15);
				AnimationSet animationSet16 = new AnimationSet(true);
				animationSet16.addAnimation(anim16);
				animationSet16.addAnimation(scaleAnimation);
				zhongjianxian16.startAnimation(animationSet16);
				AnimationSet animationSet17 = new AnimationSet(true);
				animationSet17.addAnimation(anim17);
				animationSet17.addAnimation(scaleAnimation);
				zhongjianxian17.startAnimation(animationSet17);
				AnimationSet animationSet18 = new AnimationSet(true);
				animationSet18.addAnimation(anim18);
				animationSet18.addAnimation(scaleAnimation);
				zhongjianxian18.startAnimation(animationSet18);

				// Round result. A goal that is reached is met, so both limits are compared with >=,
				// the complement of the failure check below. The settlement block below sets
				// defen2 to 0 on the same tick, so this branch runs once per round even though
				// shejianshu stays above 17. It waits for the 18th arrow to land (fangjianqi 0).
				if (shejianshu > 17 && fangjianqi == 0
						&& defen2 >= yaodefen
						&& zhongjiancishu >= yaozhongjian) // 关卡条件
				{
					pijia.setText("挑战成功");// 挑战结果
					xiayiguan.setVisibility(View.VISIBLE);
					// Experience per cleared level: 60..320 in region 1, 70..390 in region 2
					// (level 11 gives 11) and 90..520 in region 3. guoguanshu rises by one
					// whenever it is below the level just cleared, so clearing level 3 with
					// guoguanshu 0 makes it 1, not 3.
					if (guanqiashu == 1) {
						jingyan3 = 60;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 2) {
						jingyan3 = 70;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 3) {
						jingyan3 = 90;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 4) {
						jingyan3 = 120;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 5) {
						jingyan3 = 160;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 6) {
						jingyan3 = 200;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 7) {
						jingyan3 = 250;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 8) {
						jingyan3 = 320;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 9) {
						jingyan3 = 70;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 10) {
						jingyan3 = 90;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 11) {
						jingyan3 = 11;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 12) {
						jingyan3 = 150;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 13) {
						jingyan3 = 200;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 14) {
						jingyan3 = 240;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 15) {
						jingyan3 = 300;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 16) {
						jingyan3 = 390;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 17) {
						jingyan3 = 90;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 18) {
						jingyan3 = 120;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 19) {
						jingyan3 = 150;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 20) {
						jingyan3 = 200;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 21) {
						jingyan3 = 260;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 22) {
						jingyan3 = 320;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 23) {
						jingyan3 = 400;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					if (guanqiashu == 24) {
						jingyan3 = 520;// （升级经验）
						if (guoguanshu < guanqiashu)
							guoguanshu = guoguanshu + 1;
					}
					// Integer arithmetic: a defen2 of 100 with jiacheng 27 adds 2700 / 10 = 270 to
					// zongdefen.
					zongdefen = zongdefen + defen2 * jiacheng / 10;// 总分算法
				}
				// Settlement once the 18th arrow has landed. It repeats on every tick until a button
				// sets shejianshu back to 0, so the level-up check and the preference write below
				// also repeat each tick.
				if (shejianshu > 17 && fangjianqi == 0) {
					// Settlement shows the result card and stops play: xunlian goes to 0, the
					// motion offsets are cleared and the draw image is reset. The failure text
					// tests defen3, which the buttons clear together with defen2.
					kuangxian.setVisibility(View.VISIBLE);// 关卡结算框界（必要）
					chongshi.setVisibility(View.VISIBLE);
					fanhuishu.setVisibility(View.VISIBLE);
					chongshi.setText("重试");
					muchengxian.setText("命中靶子" + zhongjiancishu + "次");
					wanchengxian.setText("成绩:" + defen3 + "环");
					lagongdongzuo.setImageResource(R.drawable.lagongtu00);
					yidong = 0;
					xunlian = 0;
					yundong1y = 0;
					yundong1x = 0;
					SsjjAdsView adView = (SsjjAdsView) findViewById(R.id.view_ad);
					adView.setVisibility(View.VISIBLE);
					if (defen3 < yaodefen || zhongjiancishu < yaozhongjian)
					{
						pijia.setText("挑战失败");
					}
					defen2 = 0;

					// At most one level per tick, and only when experience strictly exceeds the
					// requirement. For example, jingyan1 130 at jueselv 1 (which needs 100)
					// becomes 30, with jueselv 2 and one more attribute point. Levelling stops at
					// jueselv 16.
					if (jingyan1 > jingyan2 && jueselv < 16) {
						jingyan1 = jingyan1 - jingyan2;
						shuxingdian = shuxingdian + 1;
						jueselv = jueselv + 1;
					}
					// commit writes synchronously, and the read-back returns the values just
					// written, so the fields end up unchanged.
					SharedPreferences sp = getSharedPreferences("info",
							Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();

					editor.putInt("jueselv", jueselv);
					editor.putInt("jingyan2", jingyan2);
					editor.putInt("jingyan1", jingyan1);
					editor.putInt("shuxingdian", shuxingdian);
					editor.putInt("jingdulv", jingdulv);
					editor.putInt("naililv", naililv);
					editor.putInt("bililv", bililv);
					editor.putInt("ruishilv", ruishilv);
					editor.putInt("guoguanshu", guoguanshu);
					editor.putInt("zongdefen", zongdefen);
					editor.putInt("baxinshu", baxinshu);
					editor.commit(); // 提交

					jueselv = sp.getInt("jueselv", jueselv);
					jingyan2 = sp.getInt("jingyan2", jingyan2);
					jingyan1 = sp.getInt("jingyan1", jingyan1);
					shuxingdian = sp.getInt("shuxingdian", shuxingdian);
					jingdulv = sp.getInt("jingdulv", jingdulv);
					naililv = sp.getInt("naililv", naililv);
					bililv = sp.getInt("bililv", bililv);
					ruishilv = sp.getInt("ruishilv", ruishilv);
					guoguanshu = sp.getInt("guoguanshu", guoguanshu);
					zongdefen = sp.getInt("zongdefen", zongdefen);
					baxinshu = sp.getInt("baxinshu", baxinshu);
				}

				// While yyqi is 1 the zoom gain rises by 0.01 * (1 + 0.25 * ruishilv) per tick
				// until it reaches 0.2 + 0.1 * ruishilv. At ruishilv 0 that takes about 20 ticks
				// to reach 0.2; at ruishilv 4 it climbs 0.02 per tick to 0.6. Turning precise aim
				// off lowers it by the same step. The clamp to 0 follows that step, so the == 0
				// test for hiding yingzi sees an exact 0.
				if (daxiao3 < (0.2 + ruishilv * 0.1) && yyqi == 1)// 锐士效果
					daxiao3 = (float) (daxiao3 + 0.01 * (1 + ruishilv * 0.25));
				if (daxiao3 > 0 && yyqi == 0)
					daxiao3 = (float) (daxiao3 - 0.01 * (1 + ruishilv * 0.25));
				if (daxiao3 < 0 && yyqi == 0)
					daxiao3 = 0;
				if (daxiao3 == 0)
					yingzi.setVisibility(View.INVISIBLE);
				if (daxiao3 > 0)
					yingzi.setVisibility(View.VISIBLE);

				// The sway timer runs only during a draw: szqidong is set on press and cleared on
				// release or when stamina runs out.
				if (szqidong > 0) {
					mzshijian2 = (float) (mzshijian2 + 0.1);// 瞄准时间控制
					if (mzshijian2 > 4) {// 瞄准时间
						mzshijian2 = 0;
						szcanshu1 = 1;
					}
				}
				// New sway target at radius 40 - 3 * bililv, which is 40 at level 0 and 19 at
				// level 7. szcanshu3 is left non-zero, so the stepping block below keeps running.
				if (szcanshu1 > 0) {
					szcanshu3 = (float) (Math.random() * 18);
					szcanshu2 = szcanshu3 * 20;
					shouzhenx1 = (float) ((40 - bililv * 3) * Math
							.cos(szcanshu2));// 手抖目标位置
					shouzheny1 = (float) ((40 - bililv * 3) * Math
							.sin(szcanshu2));// 手抖目标位置
					szcanshu1 = 0;
				}
				// Each axis steps toward its target by |0.4 * (1 - 0.06 * bililv - nailizhi / 480)
				// * cos or sin of the angle|; at bililv 0 and nailizhi 120 that is 0.3 * |cos|.
				// The abs keeps the step positive even if the factor turns negative, and a step
				// can overshoot, so the offset may wobble around the target. On release szcanshu3
				// is cleared and the offset stays where it stopped.
				if (szcanshu3 > 0) {
					if (shouzhenx2 < shouzhenx1)// 【左右幅度】
						shouzhenx2 = (float) (shouzhenx2 + Math
								.abs(0.4
										* (1 - 0.06 * bililv - nailizhi / 480)
										* Math.cos(szcanshu2)));// 控制速度
					if (shouzhenx2 > shouzhenx1)// 【左右幅度】
						shouzhenx2 = (float) (shouzhenx2 - Math
								.abs(0.4
										* (1 - 0.06 * bililv - nailizhi / 480)
										* Math.cos(szcanshu2)));// 控制速度
					if (shouzheny2 < shouzheny1)// 【上下幅度】
						shouzheny2 = (float) (shouzheny2 + Math
								.abs(0.4
										* (1 - 0.06 * bililv - nailizhi / 480)
										* Math.sin(szcanshu2)));// 控制速度
					if (shouzheny2 > shouzheny1)// 【上下幅度】
						shouzheny2 = (float) (shouzheny2 - Math
								.abs(0.4
										* (1 - 0.06 * bililv - nailizhi / 480)
										* Math.sin(szcanshu2)));// 控制速度
				}

				// Level setup repeats on every tick: it highlights the slot and sets daxiao1, the
				// goal for the current nandu, the offsets and the images. The goals are the same
				// at every level (nandu 1: 12 hits and 64 rings; 2: 15 and 90; 3: 18 and 110; 4:
				// 18 and 150), and only jiacheng changes, e.g. level 1 uses 18, 27, 45 and 72.
				if (guanqiashu == 1) {
					guan11.setBackgroundResource(R.drawable.guanbeijing2);
					if (nandu == 1) {
						jiacheng = 18;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 27;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 45;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 72;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					daxiao1 = 40f;
					shedingx = 65;
					shedingy = 33;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}

				if (guanqiashu == 2) {
					guan12.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 31f;
					if (nandu == 1) {
						jiacheng = 20;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 30;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 50;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 80;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 100;
					shedingy = 50;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}
				if (guanqiashu == 3) {
					guan13.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 22f;
					if (nandu == 1) {
						jiacheng = 24;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 36;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 60;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 96;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 120;
					shedingy = 67;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}

				if (guanqiashu == 4) {
					guan14.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 15f;
					if (nandu == 1) {
						jiacheng = 30;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 45;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 75;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 120;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 145;
					shedingy = 77;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}
				if (guanqiashu == 5) {
					guan21.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 40f;
					if (nandu == 1) {
						jiacheng = 32;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 48;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 80;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 128;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 65;
					shedingy = 33;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}
				if (guanqiashu == 6) {
					guan22.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 31f;
					if (nandu == 1) {
						jiacheng = 36;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 54;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 90;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 144;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 100;
					shedingy = 50;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}
				if (guanqiashu == 7) {
					guan23.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 22f;
					if (nandu == 1) {
						jiacheng = 42;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 66;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 105;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 168;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 120;
					shedingy = 67;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}
				if (guanqiashu == 8) {
					guan24.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 15f;
					if (nandu == 1) {
						jiacheng = 50;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 75;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 125;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 200;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 145;
					shedingy = 77;
					bazi.setImageResource(R.drawable.yuanba3);
					zhubeijing.setImageResource(R.drawable.lichangji);
				}
				// Region 2 (levels 9..16) repeats region 1's cycle of sizes and offsets with other
				// images and larger multipliers, and wind applies from this level on.
				if (guanqiashu == 9) {
					guan11.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 40f;
					if (nandu == 1) {
						jiacheng = 24;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 36;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 60;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 96;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 65;
					shedingy = 33;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}

				if (guanqiashu == 10) {
					guan12.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 31f;
					if (nandu == 1) {
						jiacheng = 28;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 42;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 70;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 112;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 100;
					shedingy = 50;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}
				if (guanqiashu == 11) {
					guan13.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 22f;
					if (nandu == 1) {
						jiacheng = 32;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 48;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 80;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 128;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 120;
					shedingy = 67;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}

				if (guanqiashu == 12) {
					guan14.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 15f;
					if (nandu == 1) {
						jiacheng = 36;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 54;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 90;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 144;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 145;
					shedingy = 77;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}
				if (guanqiashu == 13) {
					guan21.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 40f;
					if (nandu == 1) {
						jiacheng = 42;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 63;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 105;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 168;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 65;
					shedingy = 33;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}
				if (guanqiashu == 14) {
					guan22.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 31f;
					if (nandu == 1) {
						jiacheng = 48;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 72;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 120;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 192;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 100;
					shedingy = 50;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}
				if (guanqiashu == 15) {
					guan23.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 22f;
					if (nandu == 1) {
						jiacheng = 56;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 84;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 140;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 224;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 120;
					shedingy = 67;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}
				if (guanqiashu == 16) {
					guan24.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 15f;
					if (nandu == 1) {
						jiacheng = 64;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 96;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 160;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 256;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 145;
					shedingy = 77;
					bazi.setImageResource(R.drawable.yuanbazi);
					zhubeijing.setImageResource(R.drawable.beijing);
				}
				// Region 3 (levels 17..24) repeats the cycle with another image pair. Level 22
				// uses daxiao1 30 instead of 31, which still maps to juli 45.
				if (guanqiashu == 17) {
					guan11.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 40f;
					if (nandu == 1) {
						jiacheng = 36;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 54;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 90;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 144;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 65;
					shedingy = 33;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}
				if (guanqiashu == 18) {
					guan12.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 31f;
					if (nandu == 1) {
						jiacheng = 40;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 60;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 100;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 160;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 100;
					shedingy = 50;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}
				if (guanqiashu == 19) {
					guan13.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 22f;
					if (nandu == 1) {
						jiacheng = 44;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 66;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 110;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 176;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 120;
					shedingy = 67;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}

				if (guanqiashu == 20) {
					guan14.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 15f;
					if (nandu == 1) {
						jiacheng = 50;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 75;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 125;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 200;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 145;
					shedingy = 77;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}
				if (guanqiashu == 21) {
					guan21.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 40f;
					if (nandu == 1) {
						jiacheng = 60;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 90;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 150;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 240;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 65;
					shedingy = 33;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}
				if (guanqiashu == 22) {
					guan22.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 30f;
					if (nandu == 1) {
						jiacheng = 70;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 105;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 175;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 280;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 100;
					shedingy = 50;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}
				if (guanqiashu == 23) {
					guan23.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 22f;
					if (nandu == 1) {
						jiacheng = 80;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 120;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 200;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 320;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 120;
					shedingy = 67;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}

				if (guanqiashu == 24) {
					guan24.setBackgroundResource(R.drawable.guanbeijing2);
					daxiao1 = 15f;
					if (nandu == 1) {
						jiacheng = 100;
						yaozhongjian = 12;
						yaodefen = 64;
					}
					if (nandu == 2) {
						jiacheng = 150;
						yaozhongjian = 15;
						yaodefen = 90;
					}
					if (nandu == 3) {
						jiacheng = 250;
						yaozhongjian = 18;
						yaodefen = 110;
					}
					if (nandu == 4) {
						jiacheng = 400;
						yaozhongjian = 18;
						yaodefen = 150;
					}
					shedingx = 145;
					shedingy = 77;
					bazi.setImageResource(R.drawable.yuanba2);
					zhubeijing.setImageResource(R.drawable.haichangji);
				}

				// Highlights for the chosen region and difficulty are re-applied each tick. The
				// selection buttons reset every background and rely on this pass to mark the new
				// choice.
				if (qushu == 1) {
					qu1.setBackgroundResource(R.drawable.anbei4);
				}
				if (qushu == 2) {
					qu2.setBackgroundResource(R.drawable.anbei4);
				}
				if (qushu == 3) {
					qu3.setBackgroundResource(R.drawable.anbei4);
				}
				if (nandu == 1) {
					xinshou.setBackgroundResource(R.drawable.anbei2);
				}
				if (nandu == 2) {
					laoshou.setBackgroundResource(R.drawable.anbei2);
				}
				if (nandu == 3) {
					gaoshou.setBackgroundResource(R.drawable.anbei2);
				}
				if (nandu == 4) {
					dashen.setBackgroundResource(R.drawable.anbei2);
				}
				// Menu refresh while shuxingxian is 1. It also clears yunx and yuny on each pass,
				// so the next level starts from its own motion mode.
				if (shuxingxian == 1) {
					shubeijing.setImageResource(R.drawable.shuxingcaidan);
					shubeijing.setVisibility(View.VISIBLE);
					jueselvxian.setVisibility(View.VISIBLE);
					jingyanxian.setVisibility(View.VISIBLE);
					naililvxian.setVisibility(View.VISIBLE);
					jingdulvxian.setVisibility(View.VISIBLE);
					ruishilvxian.setVisibility(View.VISIBLE);
					shudianxian.setVisibility(View.VISIBLE);
					zongfenxian.setVisibility(View.VISIBLE);
					baxinxian.setVisibility(View.VISIBLE);// 需要时出现
					bililvxian.setVisibility(View.VISIBLE);
					jinruxunlian.setVisibility(View.VISIBLE);
					shaichengan.setVisibility(View.VISIBLE);
					out1.setVisibility(View.VISIBLE);
					qu1.setVisibility(View.VISIBLE);
					xinshou.setVisibility(View.VISIBLE);
					laoshou.setVisibility(View.VISIBLE);
					gaoshou.setVisibility(View.VISIBLE);
					dashen.setVisibility(View.VISIBLE);
					yunx = 0;
					yuny = 0;
					// The upgrade buttons are shown only while shuxingdian is above 0; their touch
					// handlers do not test the point count themselves.
					if (shuxingdian > 0) {
						shengji1.setVisibility(View.VISIBLE);// 有属性点时可升级
						shengji2.setVisibility(View.VISIBLE);
						shengji3.setVisibility(View.VISIBLE);
						shengji4.setVisibility(View.VISIBLE);
					}
					if (shuxingdian < 1) {
						shengji1.setVisibility(View.INVISIBLE);
						shengji2.setVisibility(View.INVISIBLE);
						shengji3.setVisibility(View.INVISIBLE);
						shengji4.setVisibility(View.INVISIBLE);
					}
					// Region 2 opens after 8 cleared levels and region 3 after 16. guoguanshu
					// counts across all regions, so the number of open slots is guoguanshu + 1 in
					// region 1, guoguanshu - 7 in region 2 and guoguanshu - 15 in region 3, capped
					// at 8.
					if (guoguanshu > 7)// 解锁新区域
						qu2.setVisibility(View.VISIBLE);
					if (guoguanshu > 15)
						qu3.setVisibility(View.VISIBLE);

					// Example: with guoguanshu 2, region 1 shows slots guan11 to guan13; once
					// guoguanshu passes 6, all eight slots are shown.
					if (qushu == 1) {
						if (guoguanshu == 0) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.INVISIBLE);
							guan13.setVisibility(View.INVISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 1) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.INVISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 2) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 3) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 4) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 5) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 6) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.VISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu > 6) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.VISIBLE);
							guan24.setVisibility(View.VISIBLE);
						}
					}

					if (qushu == 2) {
						if (guoguanshu == 8) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.INVISIBLE);
							guan13.setVisibility(View.INVISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 9) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.INVISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 10) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 11) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 12) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 13) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 14) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.VISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu > 14) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.VISIBLE);
							guan24.setVisibility(View.VISIBLE);
						}
					}

					if (qushu == 3) {
						if (guoguanshu == 16) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.INVISIBLE);
							guan13.setVisibility(View.INVISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 17) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.INVISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 18) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.INVISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 19) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.INVISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 20) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.INVISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 21) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.INVISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu == 22) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.VISIBLE);
							guan24.setVisibility(View.INVISIBLE);
						}
						if (guoguanshu > 22) {
							guan11.setVisibility(View.VISIBLE);
							guan12.setVisibility(View.VISIBLE);
							guan13.setVisibility(View.VISIBLE);
							guan14.setVisibility(View.VISIBLE);
							guan21.setVisibility(View.VISIBLE);
							guan22.setVisibility(View.VISIBLE);
							guan23.setVisibility(View.VISIBLE);
							guan24.setVisibility(View.VISIBLE);
						}
					}

				}

				// Experience earned by the success branch is added here and then cleared, so a
				// single grant is added only once.
				if (jingyan3 > 0)
				{
					jingyan1 = jingyan1 + jingyan3;// 给出角色经验
					jingyan3 = 0;
				}

				// Experience needed for the next level, from 50 at jueselv 0 to 14400 at jueselv
				// 15. At jueselv 16 the last value stays, and the display shows MAX instead.
				if (jueselv == 0)
					jingyan2 = 50;
				if (jueselv == 1)
					jingyan2 = 100;
				if (jueselv == 2)
					jingyan2 = 200;
				if (jueselv == 3)
					jingyan2 = 450;
				if (jueselv == 4)
					jingyan2 = 800;
				if (jueselv == 5)
					jingyan2 = 1000;
				if (jueselv == 6)
					jingyan2 = 1200;
				if (jueselv == 7)
					jingyan2 = 1500;
				if (jueselv == 8)
					jingyan2 = 1800;
				if (jueselv == 9)
					jingyan2 = 2200;
				if (jueselv == 10)
					jingyan2 = 2800;
				if (jueselv == 11)
					jingyan2 = 3500;
				if (jueselv == 12)
					jingyan2 = 5600;
				if (jueselv == 13)
					jingyan2 = 8000;
				if (jueselv == 14)
					jingyan2 = 10000;
				if (jueselv == 15)
					jingyan2 = 14400;// 升级所需经验
				// Tip timeout: a tip set on one tick is cleared 61 ticks later, and a new tip
				// during that time does not restart the count.
				if (tishiqi == 1) {
					tishitime = tishitime + 1;
					if (tishitime > 60) {
						tishitime = 0;
						tishiqi = 0;
						tishi.setText("");
					}
				}
				jueselvxian.setText("LV" + jueselv);
				if (jueselv < 16)
					jingyanxian.setText(jingyan1 + "/" + jingyan2);
				if (jueselv == 16)
					jingyanxian.setText("MAX");

				jingdulvxian.setText("LV" + jingdulv);
				naililvxian.setText("LV" + naililv);
				bililvxian.setText("LV" + bililv);
				ruishilvxian.setText("LV" + ruishilv);
				shudianxian.setText(shuxingdian + "");
				baxinxian.setText(baxinshu + "次");
				// Arrows left is 18 - shejianshu, so the label shows 18 before the first release
				// and 0 after the 18th.
				jianxian.setText(18 - shejianshu + "支");

				// Int division happens before Math.round, so 12999 shows as 12K and 25,600,000 as
				// 25M.
				if (zongdefen < 10000)
					zongfenxian.setText(zongdefen + "");
				if (zongdefen >= 10000 && zongdefen < 10000000)
					zongfenxian.setText(Math.round(zongdefen / 1000) + "K");
				if (zongdefen >= 10000000)
					zongfenxian.setText(Math.round(zongdefen / 1000000) + "M");
				// Distance label from the target size: daxiao1 30 or 31 both give 45. A size
				// outside these cases leaves juli as it was.
				if (daxiao1 == 40f)
					juli = 25;
				if (daxiao1 > 29f && daxiao1 < 35f)
					juli = 45;
				if (daxiao1 == 22f)
					juli = 60;
				if (daxiao1 == 15f)
					juli = 75;

			}
		};

		// New game: hides the title screen, resets the menu and progress fields, shows the menu
		// through shuxingxian and starts the tick Timer. jueselv, jingyan1, naililv and bililv are
		// not among the fields reset here.
		starnewgame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				caibeijing.setImageResource(R.drawable.jiankuang);
				caibeijing.setVisibility(Button.INVISIBLE);
				starnewgame.setVisibility(Button.INVISIBLE);
				goongame.setVisibility(Button.INVISIBLE);
				gameshuo.setVisibility(Button.INVISIBLE);
				shuomingtu.setVisibility(Button.INVISIBLE);
				shuofan.setVisibility(Button.INVISIBLE);
				caibeijing.setImageResource(0);
				System.gc();
				guan11.setVisibility(Button.INVISIBLE);
				guan12.setVisibility(Button.INVISIBLE);
				guan13.setVisibility(Button.INVISIBLE);
				guan14.setVisibility(Button.INVISIBLE);
				guan21.setVisibility(Button.INVISIBLE);
				guan22.setVisibility(Button.INVISIBLE);
				guan23.setVisibility(Button.INVISIBLE);
				guan24.setVisibility(Button.INVISIBLE);
				qu1.setVisibility(Button.INVISIBLE);
				qu2.setVisibility(Button.INVISIBLE);
				qu3.setVisibility(Button.INVISIBLE);
				shuxingxian = 1;
				shuxingdian = 0;
				guanqiashu = 1;
				qushu = 1;
				nandu = 2;
				guoguanshu = 0;
				zongdefen = 0;
				miao = 100;
				jingdulv = 0;
				ruishilv = 0;
				baxinshu = 0;

				// The Timer runs its first task after 1 ms and then every 20 ms, and each run both
				// posts a tick and moves the aim. z1 above 450 raises xt by (1 + 0.02 * (z1 -
				// 450)) * miao / 100, so z1 500 gives 2 at normal speed and 0.5 in precise mode.
				// Below 370, xt falls by (0.25 + 0.05 * (370 - z1)) per tick, so z1 300 gives
				// 3.75. yt moves by 0.5 + 0.08 per unit beyond ±40, so y1 60 gives 2.1.
				timer = new Timer();
				timer.schedule(new TimerTask() {
					public void run() {
						Message message = new Message();
						handler.sendMessage(message);
						if (z1 > 450 && xt < 160)
							xt = (float) (xt + (1 + 0.02 * (z1 - 450)) * miao / 100);
						if (z1 > 450 && xt > 160)
							xt = 160;
						if (z1 < 370 && xt > -400)
							xt = (float) (xt - (0.25 + 0.05 * (370 - z1)) * miao / 100);
						if (z1 < 370 && xt < -400)
							xt = -400;
						if (y1 > 40 && yt < 400)
							yt = (float) (yt + (0.5 + 0.08 * (y1 - 40)) * miao / 100);
						if (y1 > 40 && yt > 400)
							yt = 400;
						if (y1 < -40 & yt > -400)
							yt = (float) (yt - (0.5 + 0.08 * (-40 - y1)) * miao / 100);
						if (y1 < -40 & yt < -400)
							yt = -400;
					}
				}, 1, 20);

			}
		});

		// Continue: the same screen change as a new game, but the saved fields are loaded from
		// "info", with the current field values as defaults. The Timer started here uses different
		// aim rates.
		goongame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				caibeijing.setImageResource(R.drawable.jiankuang);
				caibeijing.setVisibility(Button.INVISIBLE);
				starnewgame.setVisibility(Button.INVISIBLE);
				goongame.setVisibility(Button.INVISIBLE);
				gameshuo.setVisibility(Button.INVISIBLE);
				shuomingtu.setVisibility(Button.INVISIBLE);
				shuofan.setVisibility(Button.INVISIBLE);
				caibeijing.setImageResource(0);
				System.gc();
				guan11.setVisibility(Button.INVISIBLE);
				guan12.setVisibility(Button.INVISIBLE);
				guan13.setVisibility(Button.INVISIBLE);
				guan14.setVisibility(Button.INVISIBLE);
				guan21.setVisibility(Button.INVISIBLE);
				guan22.setVisibility(Button.INVISIBLE);
				guan23.setVisibility(Button.INVISIBLE);
				guan24.setVisibility(Button.INVISIBLE);
				qu1.setVisibility(Button.INVISIBLE);
				qu2.setVisibility(Button.INVISIBLE);
				qu3.setVisibility(Button.INVISIBLE);

				SharedPreferences sp = getSharedPreferences("info",
						Context.MODE_PRIVATE);
				jueselv = sp.getInt("jueselv", jueselv);
				jingyan1 = sp.getInt("jingyan1", jingyan1);
				jingyan2 = sp.getInt("jingyan2", jingyan2);
				jingdulv = sp.getInt("jingdulv", jingdulv);
				naililv = sp.getInt("naililv", naililv);
				bililv = sp.getInt("bililv", bililv);
				ruishilv = sp.getInt("ruishilv", ruishilv);
				shuxingdian = sp.getInt("shuxingdian", shuxingdian);
				guoguanshu = sp.getInt("guoguanshu", guoguanshu);
				zongdefen = sp.getInt("zongdefen", zongdefen);
				baxinshu = sp.getInt("baxinshu", baxinshu);
				guanqiashu = 1;
				qushu = 1;
				nandu = 2;
				shuxingxian = 1;
				miao = 100;

				timer = new Timer();
				timer.schedule(new TimerTask() {
					public void run() {
						Message message = new Message();
						handler.sendMessage(message);
						if (z1 > 450 && xt < 160)
							xt = (float) (xt + (1 + 0.02 * (z1 - 450)) * miao / 100);
						if (z1 > 450 && xt > 160)
							xt = 160;
						// In continue mode the xt rate is symmetric at 1 + 0.02 per unit beyond
						// the dead zone, and yt uses 2 + 0.03 per unit, so y1 60 moves yt by 2.6
						// per tick.
						if (z1 < 370 && xt > -400)
							xt = (float) (xt - (1 + 0.02 * (370 - z1)) * miao / 100);
						if (z1 < 370 && xt < -400)
							xt = -400;
						if (y1 > 40 && yt < 400)
							yt = (float) (yt + (2 + 0.03 * (y1 - 40)) * miao / 100);
						if (y1 > 40 && yt > 400)
							yt = 400;
						if (y1 < -40 & yt > -400)
							yt = (float) (yt - (2 + 0.03 * (-40 - y1)) * miao / 100);
						if (y1 < -40 & yt < -400)
							yt = -400;
					}
				}, 1, 20);

			}
		});

		// Help screen. Returning false leaves the touch event to the view's own handling.
		gameshuo.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					caibeijing.setVisibility(Button.INVISIBLE);
					starnewgame.setVisibility(Button.INVISIBLE);
					goongame.setVisibility(Button.INVISIBLE);
					gameshuo.setVisibility(Button.INVISIBLE);
					caibeijing.setImageResource(R.drawable.jiankuang);
					shuomingtu.setImageResource(R.drawable.shuoming);
					caibeijing.setImageResource(0);
					System.gc();
				}
				return false;
			}
		});

		// Back from help: restores the title screen views and images.
		shuofan.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					caibeijing.setVisibility(Button.VISIBLE);
					starnewgame.setVisibility(Button.VISIBLE);
					goongame.setVisibility(Button.VISIBLE);
					gameshuo.setVisibility(Button.VISIBLE);
					shuomingtu.setImageResource(R.drawable.jiankuang);
					caibeijing.setImageResource(R.drawable.oot);
				}
				return false;
			}
		});

		// Starting a level hides the menu and clears shuxingxian, so the handler stops refreshing
		// it. It then shows the goal card using the current yaozhongjian, yaodefen, juli and
		// jiacheng and refills stamina. Play starts only when chongshi sets xunlian to 1.
		jinruxunlian.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {

					jueselvxian.setVisibility(Button.INVISIBLE);
					jingyanxian.setVisibility(Button.INVISIBLE);
					jingdulvxian.setVisibility(Button.INVISIBLE);
					naililvxian.setVisibility(Button.INVISIBLE);

					bililvxian.setVisibility(Button.INVISIBLE);
					ruishilvxian.setVisibility(Button.INVISIBLE);
					shudianxian.setVisibility(Button.INVISIBLE);
					zongfenxian.setVisibility(Button.INVISIBLE);
					baxinxian.setVisibility(Button.INVISIBLE);

					shengji1.setVisibility(Button.INVISIBLE);
					shengji2.setVisibility(Button.INVISIBLE);
					shengji3.setVisibility(Button.INVISIBLE);
					shengji4.setVisibility(Button.INVISIBLE);

					guan11.setVisibility(Button.INVISIBLE);
					guan12.setVisibility(Button.INVISIBLE);
					guan13.setVisibility(Button.INVISIBLE);
					guan14.setVisibility(Button.INVISIBLE);
					guan21.setVisibility(Button.INVISIBLE);
					guan22.setVisibility(Button.INVISIBLE);
					guan23.setVisibility(Button.INVISIBLE);
					guan24.setVisibility(Button.INVISIBLE);
					qu1.setVisibility(Button.INVISIBLE);
					qu2.setVisibility(Button.INVISIBLE);
					qu3.setVisibility(Button.INVISIBLE);
					xinshou.setVisibility(Button.INVISIBLE);
					laoshou.setVisibility(Button.INVISIBLE);
					gaoshou.setVisibility(Button.INVISIBLE);
					dashen.setVisibility(Button.INVISIBLE);

					shubeijing.setImageResource(R.drawable.jiankuang);
					shubeijing.setVisibility(Button.INVISIBLE);
					jinruxunlian.setVisibility(Button.INVISIBLE);
					shaichengan.setVisibility(Button.INVISIBLE);
					backgame.setVisibility(Button.INVISIBLE);
					outgame.setVisibility(Button.INVISIBLE);
					out1.setVisibility(Button.INVISIBLE);
					fengxianshi1.setImageResource(R.drawable.fengkong);
					fengxianshi2.setImageResource(R.drawable.fengkong);

					shengji1.setImageResource(0);
					shengji2.setImageResource(0);
					shengji3.setImageResource(0);
					shengji4.setImageResource(0);
					shubeijing.setImageResource(0);
					System.gc();
					pijia.setText("挑战目标");// 挑战结果
					kuangxian.setVisibility(View.VISIBLE);// 关卡结算框界（必要）
					xiayiguan.setVisibility(View.INVISIBLE);
					chongshi.setVisibility(View.VISIBLE);
					fanhuishu.setVisibility(View.VISIBLE);
					chongshi.setText("确定");
					muchengxian.setText("命中靶子" + yaozhongjian + "次");
					wanchengxian.setText("成绩:" + yaodefen + "环");// 挑战关卡
					defenxian
							.setText("距离" + juli + "米，难度" + jiacheng + "");// 难度

					tishi.setText("");// 提示信息
					shuxingxian = 0;
					zhongjiancishu = 0;
					defen1 = 0;
					nailizhi = naililv * 25 + 120;// 耐力
					SsjjAdsView adView =(SsjjAdsView) findViewById(R.id.view_ad);
					adView.setVisibility(View.VISIBLE);
					adView.show();
				}
				return false;
			}
		});

		// Draw button: the press starts a draw and the release either fires or cancels, depending
		// on the draw progress.
		lagong.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					// A new draw waits until the arrow in flight has landed.
					if (xunlian == 1 && fangjianqi == 0) {
						// mzshijian2 starts at 2, so the first sway target comes sooner than later
						// ones. guding and yidong make the crosshair close in once.
						szqidong = 1;
						mzshijian2 = 2;
						guding = 1;
						yidong = 1;
						lagongqi = 1;
						fangjianqi = 0;
						zhonglix = 0;
						lagongshi = 0;
						fengpianyi = 0;
						lagongdongzuo.setImageResource(R.drawable.lagonghua1);
						lagongdong1 = (AnimationDrawable) lagongdongzuo
								.getDrawable();
						lagongdong1.start();
					}
				}
				// A release with stamina left always ends the draw, but it fires only if progress
				// passed 250. Progress moves in steps of 4, so it is at most 248 or exactly 252,
				// never 250. A release after stamina ran out does nothing here, because the
				// handler has already reset the draw.
				if (me.getAction() == MotionEvent.ACTION_UP) {
					if (nailizhi > 0 && xunlian == 1) {
						yidong = 1;
						guding = 0;
						szqidong = 0;
						mzshijian2 = 0;
						szcanshu3 = 0;
						lagongqi = 0;
						tishi.setText("");
						if (lagongshi < 250) {
							lagongdongzuo.setImageResource(R.drawable.lagongtu00);
							lagongshi = 0;
						}

						if (lagongshi > 250) {
							lagongdongzuo.setImageResource(R.drawable.lagonghua2);
							lagongdong2 = (AnimationDrawable) lagongdongzuo
									.getDrawable();
							lagongdong2.start();
							// Each fired shot counts toward the 18 per round, and the settlement
							// check waits for that shot's flight to end.
							shejianshu = shejianshu + 1; // 这里记录箭数
							fangjianqi = 1;
							lagongshi = 0;
						}
					}
				}
				return false;
			}
		});

		// Precise-aim toggle on release. Odd press counts turn it on (yyqi 1, aim speed 25%) and
		// even counts turn it off. The fade lasts (ruishilv / 4 + 1) * 400 ms in int arithmetic:
		// 400 ms for levels 0..3 and 800 ms for levels 4..7.
		miaozhun.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_UP) {
					miaoxishu = miaoxishu + 1;
					if (miaoxishu % 2 == 1) {
						yyqi = 1;
						miao = 25;
						miaozhun.setText("快速瞄准");
						miaozhun.setBackgroundResource(R.drawable.miaobei2);
						AlphaAnimation anim = new AlphaAnimation(0.01f, 1.0f);
						anim.setDuration((ruishilv/4 + 1) * 400);// 锐士时长缩减（正常400）
						yingzi.startAnimation(anim);// 影子出现
					}
					if (miaoxishu % 2 == 0){
						yyqi = 0;
						miao = 100;
						miaozhun.setText("精确瞄准");
						miaozhun.setBackgroundResource(R.drawable.miaobei1);
						AlphaAnimation anim = new AlphaAnimation(1.0f, 0.01f);
						anim.setDuration((ruishilv/4 + 1) * 400);// 锐士时长缩减（正常400）
						yingzi.startAnimation(anim);// 影子出现（逆向）
					}
				}
				return false;
			}
		});

		// Pause: xunlian 0 stops play, but the Timer keeps running, so the handler still ticks and
		// resets the motion phases.
		zanting.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					backgame.setVisibility(Button.VISIBLE);
					outgame.setVisibility(Button.VISIBLE);
					lagongdongzuo.setImageResource(R.drawable.lagongtu00);
					xunlian = 0;
					SsjjAdsView adView =(SsjjAdsView) findViewById(R.id.view_ad);
					adView.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});
		// Resume: hides the pause buttons and the ad view and sets xunlian back to 1.
		backgame.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					backgame.setVisibility(Button.INVISIBLE);
					outgame.setVisibility(Button.INVISIBLE);
					xunlian = 1;
					SsjjAdsView adView =(SsjjAdsView) findViewById(R.id.view_ad);
					adView.setVisibility(View.INVISIBLE);
				}
				return false;
			}
		});
		// Quit the level: back to the menu, with round counters and goals cleared and level 1,
		// region 1 and difficulty 2 selected. Highlights are reset here and repainted by the
		// handler for these defaults.
		outgame.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					backgame.setVisibility(Button.INVISIBLE);
					outgame.setVisibility(Button.INVISIBLE);
					shuxingxian = 1;
					xunlian = 0;
					shejianshu = 0;// 射箭数
					zhongjiancishu = 0;
					defen3 = 0;// 关卡总成绩
					defen2 = 0;
					yaodefen = 0;// 取消关卡目标
					guanqiashu = 1;
					qushu = 1;
					nandu = 2;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
					qu1.setBackgroundResource(R.drawable.anbei3);
					qu2.setBackgroundResource(R.drawable.anbei3);
					qu3.setBackgroundResource(R.drawable.anbei3);
					xinshou.setBackgroundResource(R.drawable.anbei1);
					laoshou.setBackgroundResource(R.drawable.anbei1);
					gaoshou.setBackgroundResource(R.drawable.anbei1);
					dashen.setBackgroundResource(R.drawable.anbei1);
					yundong1y = 0;
					yundong1x = 0;
					SsjjAdsView adView =(SsjjAdsView) findViewById(R.id.view_ad);
					adView.setVisibility(View.INVISIBLE);
				}
				return false;
			}
		});

		// Back from the result card: the same reset as quitting the level, plus hiding the card
		// buttons.
		fanhuishu.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) { 
					xiayiguan.setVisibility(Button.INVISIBLE);
					chongshi.setVisibility(Button.INVISIBLE);
					fanhuishu.setVisibility(Button.INVISIBLE);
					shuxingxian = 1;
					xunlian = 0;
					zhongjiancishu = 0;
					shejianshu = 0;
					defen3 = 0;// 关卡总成绩
					defen2 = 0;
					yaodefen = 0;// 取消关卡目标
					guanqiashu = 1;
					qushu = 1;
					nandu = 2;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
					qu1.setBackgroundResource(R.drawable.anbei3);
					qu2.setBackgroundResource(R.drawable.anbei3);
					qu3.setBackgroundResource(R.drawable.anbei3);
					xinshou.setBackgroundResource(R.drawable.anbei1);
					laoshou.setBackgroundResource(R.drawable.anbei1);
					gaoshou.setBackgroundResource(R.drawable.anbei1);
					dashen.setBackgroundResource(R.drawable.anbei1);
					yundong1y = 0;
					yundong1x = 0;
					SsjjAdsView adView =(SsjjAdsView) findViewById(R.id.view_ad);
					adView.setVisibility(View.INVISIBLE);
				}
				return false;
			}
		});// 回到书页，重新初始化

		// Next level: advances guanqiashu and shows the goal card. The texts read yaozhongjian,
		// yaodefen, juli and jiacheng as they stand now; the handler sets them for the new level
		// on its next tick.
		xiayiguan.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					xiayiguan.setVisibility(Button.INVISIBLE);
					chongshi.setVisibility(Button.INVISIBLE);
					fanhuishu.setVisibility(Button.INVISIBLE);
					shejianshu = 0;
					zhongjiancishu = 0;
					defen3 = 0;// 关卡总成绩
					defen2 = 0;
					guanqiashu = guanqiashu + 1;
					xunlian = 0;
					nailizhi = naililv * 25 + 120;
					pijia.setText("挑战目标");// 挑战结果
					kuangxian.setVisibility(View.VISIBLE);// 关卡结算框界（必要）
					xiayiguan.setVisibility(View.INVISIBLE);
					chongshi.setVisibility(View.VISIBLE);
					fanhuishu.setVisibility(View.VISIBLE);
					chongshi.setText("确定");
					muchengxian.setText("命中靶子" + yaozhongjian + "次");
					wanchengxian.setText("成绩:" + yaodefen + "环");// 挑战关卡
					defenxian.setText("距离" + juli + "米，难度" + jiacheng);
				}
				return false;
			}
		});// 开启下一关

		// Confirm or retry: clears the round counters, refills stamina, turns precise aim off,
		// clears the wind strength, places the aim at xt 200 and yt -100, and sets xunlian to 1 to
		// start play.
		chongshi.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {

					xiayiguan.setVisibility(Button.INVISIBLE);
					chongshi.setVisibility(Button.INVISIBLE);
					fanhuishu.setVisibility(Button.INVISIBLE);
					kuangxian.setVisibility(Button.INVISIBLE);
					shejianshu = 0;
					zhongjiancishu = 0;
					defen3 = 0;// 关卡总成绩
					defen2 = 0;
					nailizhi = naililv * 25 + 120;// 耐力
					pijia.setText("");
					muchengxian.setText("");
					wanchengxian.setText("");
					defenxian.setText("");
					miaoxishu = 0;
					fengcan2 = 0;
					yyqi = 0;
					miao = 100;
					miaozhun.setText("精确瞄准");
					miaozhun.setBackgroundResource(R.drawable.miaobei1);
					yidong = 1;
					xunlian = 1;
					xt = 200;
					yt = -100;
					SsjjAdsView adView =(SsjjAdsView) findViewById(R.id.view_ad);
					adView.setVisibility(View.INVISIBLE);
					
				}
				return false;
			}
		});

		// 选择关卡

		guan11.setOnTouchListener(new View.OnTouchListener() {
			// Slot k of region q selects level k + 8 * (q - 1), so guan11 in region 2 gives 9.
			// Every slot background is reset, leaving the handler's highlight to mark the choice.
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 1;
					if (qushu == 2)
						guanqiashu = 9;
					if (qushu == 3)
						guanqiashu = 17;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});
		guan12.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 2;
					if (qushu == 2)
						guanqiashu = 10;
					if (qushu == 3)
						guanqiashu = 18;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});
		guan13.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 3;
					if (qushu == 2)
						guanqiashu = 11;
					if (qushu == 3)
						guanqiashu = 19;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});
		guan14.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 4;
					if (qushu == 2)
						guanqiashu = 12;
					if (qushu == 3)
						guanqiashu = 20;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});

		guan21.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 5;
					if (qushu == 2)
						guanqiashu = 13;
					if (qushu == 3)
						guanqiashu = 21;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});
		guan22.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 6;
					if (qushu == 2)
						guanqiashu = 14;
					if (qushu == 3)
						guanqiashu = 22;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});
		guan23.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 7;
					if (qushu == 2)
						guanqiashu = 15;
					if (qushu == 3)
						guanqiashu = 23;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});
		guan24.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (qushu == 1)
						guanqiashu = 8;
					if (qushu == 2)
						guanqiashu = 16;
					if (qushu == 3)
						guanqiashu = 24;
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});

		// Region buttons set the region and its first level, then reset the region and slot
		// backgrounds for the handler to repaint.
		qu1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					qushu = 1;
					guanqiashu = 1;
					qu1.setBackgroundResource(R.drawable.anbei3);
					qu2.setBackgroundResource(R.drawable.anbei3);
					qu3.setBackgroundResource(R.drawable.anbei3);
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});

		qu2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					qushu = 2;
					guanqiashu = 9;
					qu1.setBackgroundResource(R.drawable.anbei3);
					qu2.setBackgroundResource(R.drawable.anbei3);
					qu3.setBackgroundResource(R.drawable.anbei3);
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});
		qu3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					qushu = 3;
					guanqiashu = 17;
					qu1.setBackgroundResource(R.drawable.anbei3);
					qu2.setBackgroundResource(R.drawable.anbei3);
					qu3.setBackgroundResource(R.drawable.anbei3);
					guan11.setBackgroundResource(R.drawable.guanbeijing);
					guan12.setBackgroundResource(R.drawable.guanbeijing);
					guan13.setBackgroundResource(R.drawable.guanbeijing);
					guan14.setBackgroundResource(R.drawable.guanbeijing);
					guan21.setBackgroundResource(R.drawable.guanbeijing);
					guan22.setBackgroundResource(R.drawable.guanbeijing);
					guan23.setBackgroundResource(R.drawable.guanbeijing);
					guan24.setBackgroundResource(R.drawable.guanbeijing);
				}
				return false;
			}
		});

		// Difficulty buttons set nandu from 1 to 4. Goals and multipliers follow on the next tick
		// through the level blocks in the handler.
		xinshou.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					nandu = 1;
					xinshou.setBackgroundResource(R.drawable.anbei1);
					laoshou.setBackgroundResource(R.drawable.anbei1);
					gaoshou.setBackgroundResource(R.drawable.anbei1);
					dashen.setBackgroundResource(R.drawable.anbei1);
				}
				return false;
			}
		});

		laoshou.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					nandu = 2;
					xinshou.setBackgroundResource(R.drawable.anbei1);
					laoshou.setBackgroundResource(R.drawable.anbei1);
					gaoshou.setBackgroundResource(R.drawable.anbei1);
					dashen.setBackgroundResource(R.drawable.anbei1);
				}
				return false;
			}
		});

		gaoshou.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					nandu = 3;
					xinshou.setBackgroundResource(R.drawable.anbei1);
					laoshou.setBackgroundResource(R.drawable.anbei1);
					gaoshou.setBackgroundResource(R.drawable.anbei1);
					dashen.setBackgroundResource(R.drawable.anbei1);
				}
				return false;
			}
		});
		dashen.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					nandu = 4;
					xinshou.setBackgroundResource(R.drawable.anbei1);
					laoshou.setBackgroundResource(R.drawable.anbei1);
					gaoshou.setBackgroundResource(R.drawable.anbei1);
					dashen.setBackgroundResource(R.drawable.anbei1);
				}
				return false;
			}
		});

		// 升级

		shengji1.setOnTouchListener(new View.OnTouchListener() {
			// Attribute upgrade: the level stops at 7, and a point is spent only when the level
			// rises. Both values are saved at once.
			public boolean onTouch(View v, MotionEvent me) {

				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (jingdulv < 7) {
						jingdulv = jingdulv + 1;
						shuxingdian = shuxingdian - 1;
					}
					SharedPreferences sp = getSharedPreferences("info",
							Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					editor.putInt("jingdulv", jingdulv);
					editor.putInt("shuxingdian", shuxingdian);
					editor.commit();
					jingdulv = sp.getInt("jingdulv", jingdulv);
					shuxingdian = sp.getInt("shuxingdian", shuxingdian);
				}

				return false;
			}
		});

		shengji2.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (naililv < 7) {
						naililv = naililv + 1;
						shuxingdian = shuxingdian - 1;
					}
					SharedPreferences sp = getSharedPreferences("info",
							Context.MODE_PRIVATE);

					SharedPreferences.Editor editor = sp.edit();
					editor.putInt("naililv", naililv);
					editor.putInt("shuxingdian", shuxingdian);
					editor.commit();
					naililv = sp.getInt("naililv", naililv);
					shuxingdian = sp.getInt("shuxingdian", shuxingdian);
				}
				return false;
			}
		});

		shengji3.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (bililv < 7) {
						bililv = bililv + 1;
						shuxingdian = shuxingdian - 1;
					}
					SharedPreferences sp = getSharedPreferences("info",
							Context.MODE_PRIVATE);

					SharedPreferences.Editor editor = sp.edit();
					editor.putInt("bililv", bililv);
					editor.putInt("shuxingdian", shuxingdian);
					editor.commit();
					bililv = sp.getInt("bililv", bililv);
					shuxingdian = sp.getInt("shuxingdian", shuxingdian);
				}
				return false;
			}
		});

		shengji4.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					if (ruishilv < 7) {
						ruishilv = ruishilv + 1;
						shuxingdian = shuxingdian - 1;
					}
					SharedPreferences sp = getSharedPreferences("info",
							Context.MODE_PRIVATE);

					SharedPreferences.Editor editor = sp.edit();
					editor.putInt("ruishilv", ruishilv);
					editor.putInt("shuxingdian", shuxingdian);
					editor.commit();
					ruishilv = sp.getInt("ruishilv", ruishilv);
					shuxingdian = sp.getInt("shuxingdian", shuxingdian);
				}
				return false;
			}
		});
		// Exit: clears the ad cache and ends the process with System.exit(0), so onDestroy does
		// not run on this path.
		out1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					SsjjAdsManager.clearCache(MainActivity.this);
					System.exit(0);
				}
				return false;
			}
		});

		// Share: starts another activity, passing zongdefen under "pwd" and the string "player"
		// under "usr".
		shaichengan.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent me) {
				if (me.getAction() == MotionEvent.ACTION_DOWN) {
					Intent intentSimple = new Intent();
					intentSimple.setClass(MainActivity.this, shaichengji.class);

					Bundle bundleSimple = new Bundle();
					bundleSimple.putInt("pwd", zongdefen);
					bundleSimple.putString("usr", "player");

					intentSimple.putExtras(bundleSimple);// 加载传递的参数

					startActivity(intentSimple);
				}
				return false;
			}
		});
	}

	/** The game's Timer and the accelerometer listener end with the activity. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// timer is still null if neither start button was pressed.
		if (timer != null)
			timer.cancel();
		sensorMgr.unregisterListener(lsn);
	}

}
