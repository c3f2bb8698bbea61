// Stands in for the IronSource AdInfo handed to native-ad listeners; empty.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
}
