package com.github.belbedor.quickboot.auth.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.github.belbedor.quickboot.auth.system.entity.RoleAuth;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 角色-鉴权表映射 Mapper 接口
 * </p>
 */
@Mapper
public interface RoleAuthMapper extends BaseMapper<RoleAuth> {

}
