// Stand-in for the UC game SDK's UCFloatButtonCreateException (sign-in and billing service, not rebuilt).
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
}
