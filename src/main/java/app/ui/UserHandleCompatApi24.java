package app.ui;

import android.os.UserHandle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(24)
public class UserHandleCompatApi24 {

  @NonNull
  public static UserHandle fromUid(int uid) {
    return UserHandle.getUserHandleForUid(uid);
  }
}
