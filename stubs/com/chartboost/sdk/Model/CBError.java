// Stand-in for Chartboost's CBError (ad service, not served here): why an ad failed. The stand-in
// never fails, so neither kind has a value.
package com.chartboost.sdk.Model;

public final class CBError {

    private CBError() {
    }

    public enum CBImpressionError {
    }

    public enum CBClickError {
    }
}
