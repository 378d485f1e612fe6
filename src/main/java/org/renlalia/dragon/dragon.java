/*
 * Connects a Cocos2d-x game activity to the UC game SDK and relays SDK results to native code
 * through the native methods. The static block loads the native library, and onCreate stores the
 * instance in _act before calling initMi. initMi configures and initializes the SDK, and on
 * success it creates and then shows the float button. The static entry points onBack, loginMi,
 * initMI and payMI all go through _act, so onCreate must have run first. Login, payment and exit
 * results go back through setUserID, setPayID and setExitGame.
 */
package org.renlalia.dragon;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class dragon extends Cocos2dxActivity {
	/**
	 * Anonymous listeners and runnables pass this reference to SDK calls that need the activity.
	 */
	final dragon me = this;
	
	/**
	 * Set in onCreate, then cast back to dragon by every static entry point.
	 */
	private static Activity _act;
	/**
	 * Replaced on each payMI call; the pay callback reads the CP order number from this field
	 * rather than from its own call.
	 */
	private static PaymentInfo pInfo;
	
	// UC 平台分配的 cpId / gameId
	public static int cpId =0;
	public static int gameId=0;
	public static int serverId=0;
	public static boolean debugMode=true;
	private static String TAG="DRAGON_DEBUG";

	public  String _code;
	
	static {
		// The library must be loaded before any of the native methods below are called.
		System.loadLibrary("dragon");
		
	}
	
    public native void sayHello();
    /**
     * Called with 1 and the CP order number after a successful payment.
     */
    public native void setPayID(int t, String n);
    /**
     * Called with 1, the login code as a string ("0" on success) and the SDK session id.
     */
    public native void setUserID(int t, String n,String code);
    public native void setExitGame();
    
    
    

	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        sayHello();
        // Must be assigned before initMi, because initSDK receives _act.
        _act=this;
        
        initMi();

    }
	
	
	/**
	 * Only two exit codes act: -703 logs and keeps the game running, and -702 removes the float
	 * button and tells native code to exit. Any other code is ignored.
	 */
	private void ucSdkExit() {
		UCGameSDK.defaultSDK().exitSDK(me, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				if (-703 == code) {
					Log.d(TAG, "exit-----continue");
				} else if (-702 == code) {
					ucSdkDestroyFloatButton();
					Log.d(TAG, "exit-----out");
					setExitGame();
				}

			}
		});
	}
	
	
	private void ucSdkCreateFloatButton(){
		// The SDK float-button calls are posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(me, new UCCallbackListener<String>() {
						@Override
						public void callback(int statuscode, String data) {
							Log.d("SelectServerActivity`floatButton Callback", "statusCode == " + statuscode + "  data == " + data);
						}
					});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	private void ucSdkShowFloatButton() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				//悬浮按钮创建之后，游戏可以在需要的时机调用如下代码将其显示出来
				try {
					UCGameSDK.defaultSDK().showFloatButton(me, 0.0, 0.0, true);
				} catch (UCCallbackListenerNullException e) {
					Log.d(TAG, "FloatButton----Exception----:"  + e);
					e.printStackTrace();
				}

			}
		});
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Removes the float button directly, because onDestroy already runs on the UI thread.
	    UCGameSDK.defaultSDK().destoryFloatButton(this);
	}


    @Override
    public void onBackPressed() {
    	Log.d(TAG,"exit-----pressed");
    	// super.onBackPressed is not called, so Back never finishes the activity; it only opens
    	// the SDK exit flow.
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ucSdkExit();
			}
		});
    	
	}

	public static void onBack(){
		Log.d(TAG,"obBack");
		((dragon)_act).onBackPressed();
	}

	/**
	 * Only name is logged; neither credential reaches the SDK login.
	 */
	public static void loginMi(String name,String pwd) {
	
		Log.d(TAG,"loginMi----name:"+name);
		((dragon)_act).login();
		
		
		
	}
	public static void initMI(){
		  Log.d(TAG,"initMI----");
		 ((dragon)_act).initMi();
	  }
	  
	  
	  /**
	   * userInfo needs at least two entries: [0] is used as both custom info and role id, and [1]
	   * as role name. For example, {"1001","Hero"} gives role 1001 named Hero.
	   */
	  public static void payMI(String[] userInfo,String cpOrderId,int money){
		  Log.d(TAG,"payMI----"+ money + ", "+ userInfo[0] + cpOrderId);
		  
			pInfo = new PaymentInfo();

			//可传递一个随机字符串(原样返回)
			pInfo.setCustomInfo(userInfo[0]);

			pInfo.setRoleId(userInfo[0]);
			pInfo.setRoleName(userInfo[1]);
			Log.d(TAG, "角色Id："+userInfo[0]+",角色姓名："+userInfo[1]);
			
			//金额
			pInfo.setAmount(money);
			
			//传递支付CP方的订单号
	        pInfo.setTransactionNumCP(cpOrderId);
			
			try {
				UCGameSDK.defaultSDK().pay(_act, pInfo,
					
					new UCCallbackListener<OrderInfo>() {

						public void callback(int statuscode, OrderInfo orderInfo) {
							
							Log.d(TAG, "orderInfo++++++++"+statuscode);
							
							// A status of 0 with a non-null order is the only case reported to
							// native code; every other status is only logged.
							if (0 == statuscode && orderInfo != null) {
								
								String orderId = orderInfo.getOrderId();    //SDK的订单号，不同于CP订单号
								float  orderAmount = orderInfo.getOrderAmount(); //订单充值金额
								int payWay = orderInfo.getPayWay(); //订单支付方式
								String payWayName = orderInfo.getPayWayName();//支付方式名称
								
								Log.d(TAG,"orderInfo-------");
								
								((dragon)_act).setPayID(1,pInfo.getTransactionNumCP());
								
							}
						}
					});
				} catch (UCCallbackListenerNullException e) {
			}
	  }
	  
	  /**
	   * Only logs.
	   */
	  public static void initData(){
		  Log.d(TAG,"initData----");
	  }

	  public void initMi(){
		  Log.d(TAG,"initUC----11");
	        
	        try {
	        	
	            GameParamInfo gpi = new GameParamInfo();
	            gpi.setCpId(cpId);
	            gpi.setGameId(gameId);
	            gpi.setServerId(serverId);
	            gpi.setFeatureSwitch(new FeatureSwitch(true,false));
	            /**
	             * 退出游戏登录时的回调
	             * */
	            UCGameSDK.defaultSDK().setLogoutNotifyListener(logoutListener);
	            
	            UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
	            
	          //登录界面的显示样式
	            UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
	        	Log.d(TAG,"will uc init sdk!------");
				// Only result code 0 leads to further work; every other code is logged and
				// dropped.
				UCGameSDK.defaultSDK()
						.initSDK(_act, UCLogLevel.DEBUG, false, gpi,
				        	new UCCallbackListener<String>() {

								@Override
								public void callback(int code, String msg) {
									Log.e("UCGameSDK",
											"UCGameSDK初始化接口返回数据 msg:" + msg + ",code:"
													+ code + ",debug:true\n");
									
								switch (code) {
								case 0:
									//初始化成功后创建并显示悬浮按钮
									ucSdkCreateFloatButton();
									// Both methods post to the UI thread in this order, so
									// creation runs before show.
									ucSdkShowFloatButton();
						        	Log.d(TAG,"initUC----success");
									break;
							}
							
								}
							});
	            
	        } catch (UCCallbackListenerNullException e) {
	        	e.printStackTrace();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	  }
	  
	  private void ucSdkDestroyFloatButton(){
		  runOnUiThread(new Runnable() {
				@Override
				public void run() {
					UCGameSDK.defaultSDK().destoryFloatButton(me);
				}
			});
	  }
	  
	  public void login(){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						UCGameSDK.defaultSDK().login(_act, new UCCallbackListener<String>() {
									@Override
									public void callback(int code, String msg) {
										
										if(code == 0){
											Log.d(TAG,"uc login success------login success------"+code+", msg:"+msg);	
											// The session id comes from the SDK singleton after a
											// successful login, not from msg.
											String sid = UCGameSDK.defaultSDK().getSid();
											
											Log.d(TAG,"--------sid received");	
											
											setUserID(1,""+code,sid);
											
										}else if(code == -600){
											// 不做处理
										}else if(code==-10){
											Log.d(TAG,"initUC noinit------");	
											// Code -10 re-runs initialization, but login is not
											// retried afterwards.
											initMi();
										}
									}
										
								});
					} catch (UCCallbackListenerNullException e) {
						
					}
				}
			});
		}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d(TAG,"onStart--------3");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d(TAG,"onStop--------3");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d(TAG,"onPause--------3");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d(TAG,"onResume--------3");
	}
	  
	  
	  /**
	   * Registered in initMi; every status, including -10 and -600, currently does nothing.
	   */
	  UCCallbackListener<String> logoutListener = new UCCallbackListener<String>() {

			/**
			 * 退出游戏登录时的回调
			 * */
			@Override
			public void callback(int statuscode, String data) {
				switch (statuscode) {
				case -10:
					/**
					 * 用户没有初始化SDK
					 * */
					break;
				case -600:
					break;
				default:
					break;
				}
			}
		};
}
