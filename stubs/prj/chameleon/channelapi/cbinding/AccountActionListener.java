// Stand-in for the channel SDK (a sign-in and billing service that can't be had here).
package prj.chameleon.channelapi.cbinding;

public interface AccountActionListener
{
	void onAccountLogout();
}
