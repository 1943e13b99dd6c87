package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for the game analytics SDK's player account (the analytics service is not rebuilt
 * here, and nothing goes to a network). Each call records what it set as a log line.
 */
public class TDGAAccount {
    public static final String TAG = "TDGAAccount";
    private final String accountId;

    public enum AccountType {
        ANONYMOUS
    }

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        Log.d(TAG, "setAccount:" + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountType(AccountType type) {
        Log.d(TAG, "setAccountType:" + accountId + " " + type);
    }
}
