/*
 * Handles the outcome of an account lookup. On error it passes the error on to the stored
 * callback. On success it stores credentials built from the returned account and the held
 * password, then starts a subscription request. Both listener methods and invoke go through one
 * integer-keyed dispatch.
 */
package app.ui;

public class CredentialCallback implements ResultCallback5
{

  /**
   * Supplies the downstream callback, the subscription client, the service type and the password
   * for both outcomes.
   */
  public final SessionInvitationCallback credentials;

  public CredentialCallback(SessionInvitationCallback credentials)
  {
    this.credentials = credentials;
  }

  /**
   * Codes are reduced modulo a value derived from Constants; a remainder that matches no case
   * returns null and does nothing.
   */
  private Object dispatch(int b, Object... know)
  {
    switch (b % (0x119c49ba ^ Constants.value()))
    {
      case 2499:
        credentials.callback.onError((ErrorDetail)know[0]);
        return null;

      case 2674:
        AccountInfo readResult = (AccountInfo)know[0];

        // The credentials are replaced before subscribe is called, so the request that follows is
        // made after the config holds the subscriber id and account name.
        SubscriptionClient.getConfig(credentials.subscriptionClient).updateCredentials(new AccountCredentials(
                readResult.getSubscriberId().toString(),
                readResult.getAccountName(),
                credentials.credentials.getPassword()
        ));

        // The ForwardingCallback is given this instance, so the subscription's outcome is handed
        // back to this object.
        SubscriptionClient.getRequests(credentials.subscriptionClient).subscribe(
                credentials.serviceType,
                new ForwardingCallback(this)
        );

        return null;
    }
    return null;
  }

  @Override
  public void onError(ErrorDetail data) {
    dispatch(149413, data);
  }

  @Override
  public void onSuccess(Object data) {
    dispatch(426132, data);
  }

  @Override
  public Object invoke(int b, Object... z) {
    return dispatch(b, z);
  }
}
