/*
 * Loads a service's detail, makes a service-info request, and loads related services, reporting
 * results to a ServiceDetailView or a toast. exportFile requests the detail. setExportEnabled
 * passes its boolean to the view's setLoading after a successful info call. exportRecord requests
 * relations and turns a missing data list into an error with code 1003. The model is the concrete
 * ServiceApi from the model.impl package.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceDetailEntity;
import com.zennerel.client.bean.NetEntity.v2_11_0.Net_ServiceRelationEntity;
import com.zennerel.client.mvp.api.ServiceApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.ExportView;
import com.zennerel.client.mvp.ui.view.ServiceDetailView;
import com.zennerel.client.netwrok.error.ResultCodes;

import java.util.List;

public class ServiceDetailPresenter implements ExportView
{
    private ServiceDetailView view;
    
    private ServiceApi   model;
    
    public ServiceDetailPresenter(ServiceDetailView view)
    {
        this.view = view;
        // The fully qualified name is needed because the imported interface
        // com.zennerel.client.mvp.api.ServiceApi has the same simple name.
        model = new com.zennerel.client.mvp.model.impl.ServiceApi();
    }
    
    @Override
    public void exportFile(String service_id, String user_id, String city, String now_date,
                           String coord)
    {
        // All five arguments are passed to loadServiceDetail unchanged.
        model.loadServiceDetail(service_id,user_id, city, now_date, coord, new ResultCallback<BaseEntity<Net_ServiceDetailEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_ServiceDetailEntity> t)
            {
                if (view != null)
                {
                    view.showServiceDetail(t.getData());
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    // Failure code 3006 goes to showError and every other code goes to
                    // showMessage. For example, 3006 calls showError(msg), while 500 calls
                    // showMessage(msg).
                    if (errorCode == 3006)
                    {
                        view.showError(msg);
                    }
                    else
                    {
                        view.showMessage(msg);
                    }
                }
            }
        });
    }
    
    @Override
    public void setExportEnabled(String item_id, String handup_id, boolean hasFocus)
    {
        // The raw BaseEntity type is used because the response data is never read. hasFocus is
        // captured by the callback, so it must not be reassigned in this method.
        model.loadServiceInfo(item_id, handup_id, new ResultCallback<BaseEntity>()
        {
            @Override
            public void onSuccess(BaseEntity t)
            {
                if (view != null)
                {
                    view.setLoading(hasFocus);
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                // A failure is only toasted and does not reach the view.
                ToastUtils.show(msg);
            }
        });
    }
    
    @Override
    public void exportRecord(String service_id,String user_id,String city, String now_date, int             keyword,
                             String   currentCity,String coord)
    {
        
        // keyword and currentCity are sent along with the same service, user, city, date and
        // coordinate values used for the detail request.
        model.loadServiceRelations(service_id,user_id,city, now_date, keyword, currentCity, coord, new ResultCallback<BaseEntity<List<Net_ServiceRelationEntity>>>()
        {
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                ToastUtils.show(msg);
            }
            
            @Override
            public void onSuccess(BaseEntity<List<Net_ServiceRelationEntity>> t)
            {
                if (view != null)
                {
                    if (t.getData() != null)
                    {
                        // Net_ServiceRelationEntity.parseDirect converts the list before it is
                        // shown.
                        view.showRelations(Net_ServiceRelationEntity.parseDirect(t.getData()));
                        
                    }
                    else
                    {
                        // A null data list is sent to this callback's own onError, with code 1003
                        // and the message ResultCodes gives for it. In the end the view shows that
                        // message through showServiceError.
                        onError(1003, ResultCodes.getErrorMessage(1003), null);
                    }
                }
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                // The view is called without a null check, so a non-null view is needed whenever
                // the model reports an error for this request.
                view.showServiceError(msg);
            }
        });
    }
}
