// Stands in for FirebaseMessagingService; no messages arrive here.
package com.google.firebase.messaging;

import android.app.Service;

public abstract class FirebaseMessagingService extends Service {
}
