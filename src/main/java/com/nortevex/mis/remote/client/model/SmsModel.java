/*
 * Holds the same five message fields as MmsModel, but every setter stores its value verbatim.
 * Unlike MmsModel, phone numbers keep any hyphens, so "010-1111-1111" stays exactly that. Values
 * written by the setters come back unchanged from the getters.
 */
package com.nortevex.mis.remote.client.model;

import java.io.Serializable;

public class SmsModel implements Serializable {
        /**
         * Fixes the serialization version so that serialized instances keep matching this class
         * while its fields stay compatible.
         */
        static final long serialVersionUID = 223611223451234124L;
        String SenderTelNo;
        String ReceiverTelNo;
        String SenderOrgNum;
        String ReceiverOrgNum;
        String message;
       
       
        public SmsModel(){
               
        }
       
       
        public String getSenderOrgNum() {
               return SenderOrgNum;
        }
        public void setSenderOrgNum(String senderOrgNum) {
               SenderOrgNum = senderOrgNum;
        }
        public String getReceiverOrgNum() {
               return ReceiverOrgNum;
        }
        public void setReceiverOrgNum(String receiverOrgNum) {
               ReceiverOrgNum = receiverOrgNum;
        }
        public String getMessage() {
               return message;
        }
        public void setMessage(String message) {
               this.message = message;
        }
       
       
       
        public String getSenderTelNo() {
               return SenderTelNo;
        }
        public void setSenderTelNo(String senderTelNo) {
               // No hyphen stripping happens here, unlike MmsModel.setSenderTelNo.
               SenderTelNo = senderTelNo;
        }
        public String getReceiverTelNo() {
               return ReceiverTelNo;
        }
        public void setReceiverTelNo(String receiverTelNo) {
               // The receiver number is likewise stored unchanged, including null or empty input.
               ReceiverTelNo = receiverTelNo;
        }
       
       
       
}
