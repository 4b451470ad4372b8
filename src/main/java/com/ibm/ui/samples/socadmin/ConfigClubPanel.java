/*
 * Opens the ConfigClubPanel task on a club's information and returns whether the user completed
 * it. show loads a ClubInfoBean from the club, creates a task manager under the invoker's, gives
 * the bean that manager and the user context, registers for commit events and invokes.
 * actionPerformed sets the flag on COMPLETE.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class ConfigClubPanel implements TaskActionListener
{
	private UserTaskManager m_utm;
	private UserTaskManager m_utmOfInvoker;
	private UserContext m_uc;
	private boolean     m_showCompleted;
	private Club        m_club;

	public ConfigClubPanel(UserContext _uc, UserTaskManager _utm, Club _club)
	{
		m_uc            = _uc;
		m_utmOfInvoker  = _utm;
		m_club          = _club;		
	}

	public boolean show()
	{
		ClubInfoBean cParam = new ClubInfoBean(m_club.getClubInfo());
		// load runs before setUTM and setUC.
		cParam.load();

		// Reset on each call, so only this run's COMPLETE counts.
		m_showCompleted = false;

		try {
			m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml",
									"ConfigClubPanel",
									new DataBean[] {cParam},
									null,
									m_utmOfInvoker);

			cParam.setUTM(m_utm);
			cParam.setUC(m_uc);

			Soccer.traceSoccerUTM();
			
			/**
			 * Listen for the Commit event
			 */
			m_utm.addCommitListener(this);

			m_utm.invoke();
		} catch (TaskManagerException e) {
			// On a task manager error the trace is printed and false is returned.
			e.printStackTrace();
		}

		return m_showCompleted;
	}

	public void actionPerformed(TaskActionEvent _e)
	{
		if(_e.getActionCommand().compareTo("COMPLETE") == 0) {
			m_showCompleted = true;
			return;	
		}
	}
}
