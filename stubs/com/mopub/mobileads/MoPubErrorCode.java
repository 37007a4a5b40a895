// Local stand-in for the MoPub ad SDK; it reaches no network.
package com.mopub.mobileads;

/** Error codes the failure callbacks take. The stand-in never reports a failure. */
public enum MoPubErrorCode {
    /**
     * Only NO_FILL exists here, while the SDK's enum has many more codes.
     */
    NO_FILL
}
