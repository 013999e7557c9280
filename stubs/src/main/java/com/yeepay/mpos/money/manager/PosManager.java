// Stand-in for the Yeepay mPOS money SDK (com.yeepay.mpos.money.manager), which no registry
// serves: the card-reader manager type that the app's Yeepay adapter implements.
package com.yeepay.mpos.money.manager;

public interface PosManager {
}
