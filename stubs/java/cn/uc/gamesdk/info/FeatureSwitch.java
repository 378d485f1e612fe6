// Stand-in for the UC game SDK's feature switch (sign-in and billing service, not rebuilt).
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	public FeatureSwitch(boolean a, boolean b) {
	}
}
