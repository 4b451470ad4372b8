/*
 * Opens the ConfigFeePanel task on the club's fee data and reports completion. show loads a
 * ClubFeeBean, creates a task manager chained to the invoker's, wires the bean to it, listens for
 * commit and invokes. actionPerformed turns the result true only for the COMPLETE command.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class ConfigFeePanel implements TaskActionListener
{
	private UserTaskManager m_utm;
	private UserTaskManager m_utmOfInvoker;
	private UserContext m_uc;
	private boolean     m_showCompleted;
	private Club        m_club;

	public ConfigFeePanel(UserContext _uc, UserTaskManager _utm, Club _club)
	{
		m_uc            = _uc;
		m_utmOfInvoker  = _utm;
		m_club          = _club;		
	}

	public boolean show()
	{
		ClubFeeBean cFee = new ClubFeeBean(m_club.getClubFee());
		// Loaded before the bean has a task manager or user context.
		cFee.load();

		// Cleared first, so a repeated show starts from false.
		m_showCompleted = false;

		try {
			m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml",
									"ConfigFeePanel",
									new DataBean[] {cFee},
									null,
									m_utmOfInvoker);

			cFee.setUTM(m_utm);
			cFee.setUC(m_uc);

			Soccer.traceSoccerUTM();
			
			/**
			 * Listen for the Commit event
			 */
			m_utm.addCommitListener(this);

			m_utm.invoke();
		} catch (TaskManagerException e) {
			// Errors are printed and show returns false.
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
