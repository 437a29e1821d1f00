// Stand-in for com.sinch.verification.InitiationResult of the Sinch verification SDK 1.x (no registry serves it).
package com.sinch.verification;

public final class InitiationResult {
}
