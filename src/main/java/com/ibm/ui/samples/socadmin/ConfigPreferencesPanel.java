/*
 * Opens the ConfigPreferencesPanel task on the club's preferences and returns whether the user
 * completed it. show loads a ClubPrefBean, creates a task manager under the invoker's, gives the
 * bean that manager and the user context, registers this object as commit listener and invokes. A
 * COMPLETE command sets the returned flag.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class ConfigPreferencesPanel implements TaskActionListener
{
	private UserTaskManager m_utm;
	private UserTaskManager m_utmOfInvoker;
	private UserContext     m_uc;
	private boolean         m_showCompleted;
	private Club            m_club;

	public ConfigPreferencesPanel(UserContext _uc, UserTaskManager _utm, Club _club)
	{
		m_uc               = _uc;
		m_utmOfInvoker     = _utm;
		m_club             = _club;		
	}

	public boolean show()
	{
		ClubPrefBean cPref = new ClubPrefBean(m_club.getClubPref());
		// load runs before setUTM and setUC are called.
		cPref.load();

		// Reset per call so an earlier completion is not reported again.
		m_showCompleted = false;

		try {
			m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml",
									"ConfigPreferencesPanel",
									new DataBean[] {cPref},
									null,
									m_utmOfInvoker);

			cPref.setUTM(m_utm);
			cPref.setUC(m_uc);

			Soccer.traceSoccerUTM();
			
			/**
			 * Listen for the Commit event
			 */
			m_utm.addCommitListener(this);

			m_utm.invoke();
		} catch (TaskManagerException e) {
			// A task manager failure is printed and show returns false.
			e.printStackTrace();
		}

		return m_showCompleted;
	}

	public void actionPerformed(TaskActionEvent _e)
	{
		// Other commands leave the flag as it is.
		if(_e.getActionCommand().compareTo("COMPLETE") == 0) {
			m_showCompleted = true;
			return;	
		}
	}
}
