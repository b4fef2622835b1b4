/*
 * Exposes a Capacitor plugin method that reads any Firebase Dynamic Link carried by the activity's
 * launching intent and resolves the JavaScript call with an object holding its url. The lookup is
 * asynchronous: a missing link resolves the shared empty-url default, a found link goes through
 * formatDataResult, and a failed lookup rejects with a fixed message.
 */
package com.cyrenix.skritter.chinese;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Objects;

@CapacitorPlugin(name = "FirebaseDynamicLinks")
public class FirebaseDynamicLinksPlugin extends Plugin {

    /**
     * Shared by every call that finds no link, so the JavaScript side always receives a url key,
     * empty in that case.
     */
    JSObject defaultResult = new JSObject().put("url", "");

    @PluginMethod
    public void getData(
            PluginCall call
    ) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(this.getActivity().getIntent())
                .addOnSuccessListener(getBridge().getActivity(), (PendingDynamicLinkData data) -> {

                    if(data == null) {
                        call.resolve(defaultResult);
                        return;
                    }

                    call.resolve(formatDataResult(data));
                })
                .addOnFailureListener(getBridge().getActivity(), e ->
                        call.reject("Unable to get Dynamic Link data!")
                );
    }

    private JSObject formatDataResult(PendingDynamicLinkData data) {
        JSObject result = new JSObject();

        // Throws NullPointerException inside the success listener if the link data carries no
        // link, so the call is then neither resolved nor rejected here.
        result.put("url", Objects.requireNonNull(data.getLink()).toString());

        return result;
    }

}
