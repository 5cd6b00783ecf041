/*
 * Forwards each value from onChanged to InvitationFragment.onInvitationLoaded, along with the
 * fragment stored at construction. The call goes through handle, whose branch casts the value to
 * AcceptAction, so a value of another type fails there with ClassCastException.
 */
package app.ui;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

public final class InvitationObserver
  implements Observer3
{
  public final InvitationFragment fragment;
  
  private Object handle(int selector, Object... args)
  {
    Object result;
    switch (selector % (0x119C49BA ^ Constants.value()))
    {
    case 2428: 
      Object value = args[0];
      
      InvitationFragment.onInvitationLoaded(fragment, (AcceptAction)value);
      
      result = null;
      return result;
    }
    
    return null;
  }
  
  public InvitationObserver(InvitationFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    handle(145021, new Object[] { value });
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return handle(selector, args);
  }
}
