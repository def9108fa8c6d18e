package com.galmevio.shifu.data.network;

/**
 * The outside service that sends a confirmation code by SMS.
 */
public interface ISignInService {
    /**
     * Runs onSent once the service has accepted the number.
     */
    void sendConfirmationCode(String phone, Runnable onSent);
}
