// Stand-in for the ads SDK's request, which is not served: it carries nothing, and AdView's
// stand-in fetches no ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
