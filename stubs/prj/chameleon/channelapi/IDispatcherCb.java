// Stand-in for the channel SDK (a sign-in and billing service that can't be had here).
package prj.chameleon.channelapi;

import org.json.JSONObject;

public interface IDispatcherCb
{
	void onFinished(int code, JSONObject data);
}
