package messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Stand-in for Firebase's topic subscription step: adds the topic to the messaging instance's topics.
 */
public final class TopicSubscribeContinuation implements SuccessContinuation<FirebaseMessaging, Void> {
    public final String topic;

    public TopicSubscribeContinuation(String topic, int kind) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        messaging.topics.add(topic);
        return Tasks.forResult(null);
    }
}
