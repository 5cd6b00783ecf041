package app.ui;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
Dispatch ids (exhaustive):
 RankingSorter: 3483
*/
public final class DefaultRankingSorter implements RankingSorter {
    public static final float DECAY = 0.95f;

    public final Map<ComponentName, WeightedResolveInfo> itemsByComponent = new HashMap<>();

    public DefaultRankingSorter() {
    }

    // Weights each item by how often and how recently its activity appears in the history, then sorts.
    @Override
    public void sort(Intent intent, List<WeightedResolveInfo> infos, List<TimedActivity> times) {
        this.dispatch(323237, intent, infos, times);
    }

    private Object dispatch(int id, Object... args) {
        float weight;
        // The call id is reduced by a runtime key to select the case
        switch(id % (0x119c49ba ^ DispatchKey.value())) {
            case 3483: {
                Intent intent = (Intent)args[0];
                List rankedItems = (List)args[1];
                List times = (List)args[2];
                this.itemsByComponent.clear();
                int infoCount = rankedItems.size();
                for(int i = 0; i < infoCount; ++i) {
                    WeightedResolveInfo info = ((WeightedResolveInfo) rankedItems.get(i));
                    info.weight = 0f;
                    this.itemsByComponent.put(new ComponentName(info.resolveInfo.activityInfo.packageName, info
                            .resolveInfo.activityInfo.name), info);
                }

                // Walk the history from newest to oldest, adding each entry's weight with a decaying factor.
                float decay = 1.0f;
                int timeCount = times.size();
                for(int i = timeCount - 1; i >= 0; --i) {
                    TimedActivity timedActivity = ((TimedActivity) times.get(i));
                    WeightedResolveInfo weightedResolveInfo = this.itemsByComponent.get(timedActivity.activity);
                    if(weightedResolveInfo != null) {
                        weight = weightedResolveInfo.weight;
                        weightedResolveInfo.weight = weight + timedActivity.weight * decay;
                        decay *= DECAY;
                    }
                }

                Collections.sort(rankedItems);
                break;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }
}
