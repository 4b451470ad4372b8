/*
 * Opens the CoachPropertySheet task for one coach and reports whether the user finished it. show
 * wraps the coach's person and home in two beans, creates a task manager under the invoker's,
 * hands the beans that manager and the user context, registers this object for commit events and
 * invokes the task. actionPerformed sets the flag that show returns once invoke comes back.
 */
package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class CoachPropertySheet implements TaskActionListener
{
	private UserTaskManager m_utm;
	private UserTaskManager m_utmOfInvoker;
	private UserContext m_uc;
	private Coach m_coach;
	private boolean m_completed;	// Did the task complete? (ok/cancel)

	public CoachPropertySheet(UserContext _uc, Coach _coach, UserTaskManager _utm)
	{
		m_uc           = _uc;
		m_coach        = _coach;
		m_utmOfInvoker = _utm;		
	}

	public boolean show()
	{
		Person person = m_coach.getPerson();
		Home   home   = person.getHome();

		UTMDataBean personBean = new PersonBean(person); 
		UTMDataBean homeBean   = new HomeBean(home);

		// Cleared on every call so an earlier COMPLETE does not count for this one.
		m_completed = false;

		try {
			m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml",
									"CoachPropertySheet",
									new DataBean[] {personBean, homeBean},
									null,
									m_utmOfInvoker);
			m_utm.initializeDataBeans();

			// The beans get the manager only after it is built here.
			homeBean.setUTM(m_utm);
			homeBean.setUC(m_uc);

			personBean.setUTM(m_utm);
			personBean.setUC(m_uc);

			Soccer.traceSoccerUTM();
			
			/**
			 * Listen for the Commit event
			 */
			m_utm.addCommitListener(this);

			// Example: "Ann Smith". If the caption can't be set, the trace is printed and the
			// sheet is still shown.
			String caption = person.getFirstName() + " "
							 + person.getLastName();

			try {
				m_utm.setCaptionText("CoachPropertySheet", caption);
			} catch (TaskDefinitionException e) {
				e.printStackTrace();
			}
			m_utm.invoke();
		} catch (TaskManagerException e) {
			e.printStackTrace();
		}

		return m_completed;
	}

	public void actionPerformed(TaskActionEvent _e)
	{
		// Any other command leaves the flag unchanged.
		if(_e.getActionCommand().compareTo("COMPLETE") == 0) {
			m_completed = true;
			return;	
		}
	}
}
