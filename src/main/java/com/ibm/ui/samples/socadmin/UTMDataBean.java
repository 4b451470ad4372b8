package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.UserTaskManager;

/** Simple extension of the DataBean class. Its intent is that derivatives should use these two additional accessor methods: getUTM(), setUTM() and getUC(), setUC(). The derivatives will then pay attention to the TaskManager and UserContext whenever it needs to interact with the user.
*/
public class UTMDataBean
	implements	DataBean
{
	/**
	 * Both stay null until the setters run, so derivatives must not rely on them during
	 * construction.
	 */
	UserTaskManager	m_utm;
	UserContext		m_uc;

	public UTMDataBean() {
		super();
	}

	/**
	 * Gets the UTM in use on the DataBean
	 */
	public UserTaskManager getUTM() {
		// TeamPropertySheet sets this after it constructs its UTM.
		return m_utm;
	}


/**
 * Provides an empty load.
 */
	public void load()
	{
	}

/**
 * @return Capabilities
 */
	public Capabilities getCapabilities()
	{
		// Callers always get null here, never a Capabilities object.
		return null;
	}

	/**
	 * Gets the UC in use on the DataBean
	 */
	public UserContext getUC()
	{
		return m_uc;
	}

	/**
	 * Provides implementation of the DataBean save.
	 */
	public void save()
	{
	}

	/**
	 * sets the UTM in use on the DataBean
	 */
	public void setUTM(final UserTaskManager value)
	{
		m_utm = value;
	}

	/**
	 * sets the UC in use on the DataBean
	 */
	public void setUC(final UserContext value)
	{
		m_uc = value;
	}

/**
 * Provides an empty implementation of the DataBean verification.
 */
	public void verifyChanges()
	{
	}
}
