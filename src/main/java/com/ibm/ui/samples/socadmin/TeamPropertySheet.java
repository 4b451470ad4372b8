package com.ibm.ui.samples.socadmin;

import com.ibm.aui.UserContext;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;

public class TeamPropertySheet
	implements	TaskActionListener
{
	private	UserTaskManager		m_utm;
	private	UserTaskManager		m_utmOfInvoker;
	private	UserContext			m_uc;
	private	Team				m_team;
	private	DataBase			m_database;
	private	boolean				m_completed;

	/**
	 * The invoker's first data object must be a DataBaseBean, or the cast throws
	 * ClassCastException; the database is taken from it once, here.
	 */
	public TeamPropertySheet(final UserContext ucArg, final Team teamArg, final UserTaskManager utmOfInvoker)
	{
		super();

		// save arguments
		m_uc = ucArg;
		m_team = teamArg;

		// trace the UTM in use
		Soccer.traceSoccerUTM();
		// save database from the DataBaseBean of 'invoker'
		m_database = ((DataBaseBean) utmOfInvoker.getDataObjects()[0]).getDataBase();

		// keep reference to 'invoker' utm
		m_utmOfInvoker = utmOfInvoker;
	}

	public boolean show()
	{
		// build the DataBeans
		final UTMDataBean teamBean = new TeamBean(m_team);
		final UTMDataBean playersBean = new PlayersBean(m_team.getPlayers());
		final UTMDataBean coachesBean = new CoachesBean(m_team.getAsstCoach());
		final DataBaseBean dataBaseBean = new DataBaseBean();
		// Reset before invoke so each show() reports only on this invocation.
		m_completed = false;
		dataBaseBean.setDataBase(m_database);

  		try
		{
			// construct the UserTaskManager, which will execute the invocation
			m_utm = new UserTaskManager("com.ibm.ui.samples.socadmin.SoccerAuiml", "TeamPropertySheet", new DataBean[]{dataBaseBean, teamBean, playersBean, coachesBean}, null, m_utmOfInvoker);

			// supply the UTM and UC to the bean
			teamBean.setUTM(m_utm);
			// The team bean receives the UTM and UC before initializeDataBeans runs, while the
			// players and coaches beans receive them only afterwards.
			teamBean.setUC(m_uc);

			// instruct the UTM to make required calls to the DataBeans
			m_utm.initializeDataBeans();

			// supply the UTM and UC to the bean
			playersBean.setUTM(m_utm);
			playersBean.setUC(m_uc);

			// supply the UTM and UC to the bean
			coachesBean.setUTM(m_utm);
			coachesBean.setUC(m_uc);

			// set the title for the sheet
			try
			{
				Soccer.traceSoccerUTM();
				m_utm.setCaptionText("TeamPropertySheet", m_team.getTeamCode());
			}
			catch (TaskDefinitionException e)
			{
				// A caption failure is only printed, and the sheet still opens.
				e.printStackTrace();
			}

			// hook action events up to the beans
			Soccer.traceSoccerUTM();
			// These casts require both beans to implement TaskActionListener, or they throw
			// ClassCastException.
			m_utm.addTaskActionListener((TaskActionListener) playersBean);
			m_utm.addTaskActionListener((TaskActionListener) coachesBean);

			// need to know when committed
			m_utm.addCommitListener(this);

			// erect the sheet
			m_utm.invoke();
		}
		catch (TaskManagerException ex)
		{
			// On failure show() still returns the flag as it stands, normally false.
			ex.printStackTrace();
		}

		// return indicator of completion
		return m_completed;
	}

	/**
	 * Implementation of TaskActionListener interface.
	 */
	public void actionPerformed(final TaskActionEvent e)
	{
		// Only the exact command "COMPLETE" sets the flag, and other commands are ignored; a null
		// command throws NullPointerException.
		if (e.getActionCommand().compareTo("COMPLETE") == 0)
		{
			// mark it
			m_completed = true;
		}
	}

}
