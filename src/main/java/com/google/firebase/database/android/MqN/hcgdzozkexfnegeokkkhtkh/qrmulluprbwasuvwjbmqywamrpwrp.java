/*
 * Declares three public integer constants and nothing else; the final class cannot be subclassed.
 */
package com.google.firebase.database.android.MqN.hcgdzozkexfnegeokkkhtkh;

public final class qrmulluprbwasuvwjbmqywamrpwrp {

  public static final int HWSFPNIZYX = -768606947;

  public static final int LBPUVIKLUQ = -1623027185;

  public static final int NILBCQMXMV = (int)1369827958l;

}
