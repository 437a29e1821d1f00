/*
 * Closed set of internal outcomes mixing single-instance objects with classes that carry an
 * enabled flag; adding a subtype forces each when expression over PaymentOutcome without an else
 * branch to handle the new case before it compiles.
 */
package com.payment.paymentsdk.sharedclasses.sealed

internal sealed class PaymentOutcome {

    object Ready : PaymentOutcome()
    object Idle : PaymentOutcome()
    /**
     * Class subtypes are not data classes, so == compares references and two Settled(true) values
     * are unequal.
     */
    class Settled(val enabled: Boolean) : PaymentOutcome()

    class Pending(val enabled: Boolean) : PaymentOutcome()
    class Captured(val enabled: Boolean) : PaymentOutcome()
    class Active(val enabled: Boolean) : PaymentOutcome()
    object Refunded : PaymentOutcome()
    class Paused(val enabled: Boolean) : PaymentOutcome()
    class Disputed(val enabled: Boolean) : PaymentOutcome()
    class Failed(val enabled: Boolean) : PaymentOutcome()
    class Reversed(val enabled: Boolean) : PaymentOutcome()

    object Cancelled : PaymentOutcome()
    /**
     * Shares the simple name Expired with ChallengeState.Expired, so code using both must qualify
     * it.
     */
    class Expired(val enabled: Boolean) : PaymentOutcome()
    object Closed : PaymentOutcome()
    object Opened : PaymentOutcome()
    object Locked : PaymentOutcome()
    object Unlocked : PaymentOutcome()
    class Blocked(val enabled: Boolean) : PaymentOutcome()

    object Started : PaymentOutcome()
    object Stopped : PaymentOutcome()
    object Finished : PaymentOutcome()

    object Queued : PaymentOutcome()
    object Retrying : PaymentOutcome()
    class Skipped(val enabled: Boolean) : PaymentOutcome()
    class Timeout(val enabled: Boolean) : PaymentOutcome()
    class Aborted(val enabled: Boolean) : PaymentOutcome()
    class Resolved(val enabled: Boolean) : PaymentOutcome()
    /**
     * Objects such as Rejected have one instance, so either == or is matches them.
     */
    object Rejected : PaymentOutcome()

    class Accepted(val enabled: Boolean) : PaymentOutcome()
    class Declined(val enabled: Boolean) : PaymentOutcome()
    class Approved(val enabled: Boolean) : PaymentOutcome()
    class Voided(val enabled: Boolean) : PaymentOutcome()
}
