// Stand-in for the outside sign-in service, which is not rebuilt here: it sends no SMS and accepts
// every number at once.
package com.galmevio.shifu.data.network;

public class SignInServiceStub implements ISignInService {
    @Override
    public void sendConfirmationCode(String phone, Runnable onSent) {
        onSent.run();
    }
}
