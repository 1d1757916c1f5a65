// Stand-in for the Firebase messaging library (Firebase can't be had here): records the topics subscribed to.
package anywheresoftware.b4a.objects;

import java.util.ArrayList;
import java.util.List;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        /** The topics passed to SubscribeToTopic, in order; tests read and clear it. */
        public static final List<String> subscribedTopics = new ArrayList<String>();

        public void Initialize(String eventName) {
        }

        public void SubscribeToTopic(String topic) {
            subscribedTopics.add(topic);
        }
    }
}
