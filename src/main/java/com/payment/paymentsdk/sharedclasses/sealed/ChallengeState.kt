/*
 * Closed set of internal states; an exhaustive when over ChallengeState needs no else branch.
 */
package com.payment.paymentsdk.sharedclasses.sealed

internal sealed class ChallengeState {

    object Waiting : ChallengeState()
    /**
     * Not a data class, so equality is by reference: match with is, then read enabled.
     */
    class Confirmed(val enabled: Boolean) : ChallengeState()
    class Expired(val enabled: Boolean) : ChallengeState()

    class Verified(val enabled: Boolean) : ChallengeState()
    class Unverified(val enabled: Boolean) : ChallengeState()

    object Dismissed : ChallengeState()
    class Suspended(val enabled: Boolean) : ChallengeState()

    class Restored(val enabled: Boolean) : ChallengeState()
    class Reset(val enabled: Boolean) : ChallengeState()
    class Archived(val enabled: Boolean) : ChallengeState()
}
